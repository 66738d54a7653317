package com.garlafen.ondemand.core.framework.network

import com.garlafen.ondemand.core.framework.util.JsonHelper
import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.RetryEndPoints
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

object NetworkService {
    fun getClient(baseUrl: BaseUrlUseCase, headerProviderUseCase: HeaderProviderUseCase, retryEndPoints: RetryEndPoints): HttpClient {
        return HttpClient {
            // Non-2xx responses throw instead of returning, so callers must catch them, and the
            // retry predicate sees failures only as exceptions.
            expectSuccess = true
            engine {
                threadsCount = 4
                pipelining = true
            }
            install(ContentNegotiation) {
                json(JsonHelper.json)
            }
            // Headers only, with the access token hidden: bodies carry passwords and tokens.
            install(Logging) {
                logger = Logger.DEFAULT
                level = LogLevel.HEADERS
                sanitizeHeader { header -> header == "access-token" }
            }
            // Up to 3 retries after the first attempt. The retry check takes the part of the URL
            // after "/api/", so a gateway/timeout response from a URL without that segment throws
            // there instead of being retried.
            install(HttpRequestRetry) {
                maxRetries = 3
                // Retry only endpoints listed by retryEndPoints, and only on gateway/timeout responses;
                // statuses reach this check as responses, before expectSuccess makes them exceptions
                retryIf { request, response ->
                    (response.status == HttpStatusCode.BadGateway ||
                        response.status == HttpStatusCode.GatewayTimeout ||
                        response.status == HttpStatusCode.RequestTimeout) &&
                        retryEndPoints.invoke().contains(request.url.toString().split("/api/")[1])
                }
                retryOnExceptionIf { _, _ -> false }
                // The delay grows linearly: 3000 ms before retry 1, 6000 ms before retry 2, 9000
                // ms before retry 3.
                delayMillis { retry ->
                    retry * 3000L
                }
            }
            // The base URL and headers are read once, when the client is built, so later changes
            // are not seen by this client.
            defaultRequest {
                url(baseUrl.invoke())
                with(headerProviderUseCase.invoke(null)) {
                    forEach {
                        header(it.key, it.value)
                    }
                }
            }
        }
    }
}
