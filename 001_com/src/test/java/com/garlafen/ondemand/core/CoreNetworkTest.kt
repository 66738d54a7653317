package com.garlafen.ondemand.core

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.NetworkService
import com.garlafen.ondemand.core.framework.network.executeCatching
import com.garlafen.ondemand.core.framework.network.getResult
import com.garlafen.ondemand.core.framework.util.getRequest
import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.RetryEndPoints
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreNetworkTest {
    private lateinit var server: HttpServer
    private lateinit var client: HttpClient

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { exchange ->
            val (status, body) = when (exchange.requestURI.path.substringAfter("/api/")) {
                "unauthorised" -> 401 to """{"error":{"statusCode":401,"message":"token expired"}}"""
                "wrongtime" -> 403 to """{"error":{"statusCode":403,"message":"clock","reason":"wrong_time"}}"""
                "broken" -> 500 to "gateway down"
                else -> 200 to """{"header":"${exchange.requestHeaders.getFirst("user-id")}"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val port = server.address.port
        client = NetworkService.getClient(
            object : BaseUrlUseCase { override fun invoke() = "http://127.0.0.1:$port/api/" },
            object : HeaderProviderUseCase { override fun invoke(input: Any?): Map<String, Any> = mapOf("user-id" to "R1") },
            object : RetryEndPoints { override fun invoke() = emptySet<String>() },
        )
    }

    @After
    fun tearDown() {
        client.close()
        server.stop(0)
    }

    private fun fetch(path: String) = runBlocking { getResult { client.getRequest<JsonObject>(path) } }

    @Test
    fun successCarriesBodyAndDefaultHeaders() {
        val result = fetch("ok")
        assertTrue(result.isSuccess)
        assertEquals("\"R1\"", result.orNull!!["header"].toString())
    }

    @Test
    fun clientErrorsMapFromTheErrorBody() {
        assertEquals(ErrorData.Unauthorised("token expired"), fetch("unauthorised").errorData)
        assertEquals(ErrorData.WrongTime("Wrong Time", "clock"), fetch("wrongtime").errorData)
    }

    @Test
    fun serverErrorWithoutErrorBodyBecomesSnackBar() {
        val error = fetch("broken").errorData as ErrorData.GeneralError
        assertTrue((error.displayType as DisplayType.SnackBar).error.contains("500"))
    }

    @Test
    fun connectionFailureAndThrownBlockBecomeGeneralErrors() {
        server.stop(0)
        val unreachable = fetch("ok").errorData
        assertEquals(
            ErrorData.GeneralError(true, DisplayType.SnackBar("Could not reach the server, please retry.")),
            unreachable,
        )
        val thrown = runBlocking { executeCatching<Int> { throw IllegalStateException("boom") } }
        assertEquals(ErrorData.GeneralError(true, DisplayType.SnackBar("boom")), thrown.errorData)
    }
}
