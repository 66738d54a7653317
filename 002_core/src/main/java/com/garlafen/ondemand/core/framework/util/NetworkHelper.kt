/*
 * Suspend extensions on a Ktor HttpClient build a GET or POST request from a URL and optional
 * header and query maps, then read the response body as the caller's reified type. Map entries
 * whose value is null are dropped, because Ktor's header and parameter helpers append only
 * non-null values, as strings.
 */
package com.garlafen.ondemand.core.framework.util

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

suspend inline fun <reified T> HttpClient.getRequest(
    url: String,
    headers: Map<String, Any?>? = null,
    query: Map<String, Any?>? = null
):T{
    return this.request {
        url(url)
        headers?.forEach {
            header(it.key, it.value)
        }
        query?.forEach {
            parameter(it.key, it.value)
        }
        method=HttpMethod.Get
    }.body()
}

suspend inline fun <reified requesT,reified outpuT> HttpClient.postRequest(
    url: String,
    body: requesT?=null,
    query: Map<String, Any?>? = null,
    headers: Map<String, Any?>? = null,
):outpuT{
    return this.request {
        url(url)
        query?.forEach {
            parameter(it.key, it.value)
        }
        headers?.forEach {
            header(it.key, it.value)
        }
        // The reified request type is passed along with the body, so the client's content
        // conversion sees the declared type even when the body is null.
        setBody(body)
        method=HttpMethod.Post
    }.body<outpuT>()
}
