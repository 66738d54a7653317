/*
 * Fetches a fixed web page's body as text through a Ktor HTTP client held by each instance, and
 * prints a message.
 */
package com.garlafen.ondemand.core

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class CoreTest {


         private val client = HttpClient()
        /**
         * Suspends until the GET completes, then reads the whole response body into one String.
         */
        suspend fun getHtml(): String {
            val response: HttpResponse = client.get {
                url("https://ktor.io/docs")
            }

            return response.bodyAsText()
        }


        fun test() {
            println("working Here")
        }
}
