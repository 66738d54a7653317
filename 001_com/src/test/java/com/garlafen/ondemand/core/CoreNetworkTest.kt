/*
 * Runs the Ktor client from NetworkService against a local JDK HttpServer whose /api/ handler
 * picks its reply by the path after /api/. The tests check how getResult and executeCatching turn
 * each outcome into a success or an ErrorData. setUp starts the server on a free port and builds
 * the client with that base URL, fixed default headers and one retryable endpoint; tearDown closes
 * both. The hits map counts requests per path, so tests can tell whether a call was retried. One
 * test also collects java.util.logging records to check what the log shows.
 */
package com.garlafen.ondemand.core

import com.garlafen.ondemand.core.framework.network.DisplayType
import com.garlafen.ondemand.core.framework.network.ErrorData
import com.garlafen.ondemand.core.framework.network.NetworkService
import com.garlafen.ondemand.core.framework.network.executeCatching
import com.garlafen.ondemand.core.framework.network.getResult
import com.garlafen.ondemand.core.framework.util.getRequest
import com.garlafen.ondemand.core.framework.util.postRequest
import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.core.interactor.HeaderProviderUseCase
import com.garlafen.ondemand.core.interactor.RetryEndPoints
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreNetworkTest {
    private lateinit var server: HttpServer
    private lateinit var client: HttpClient
    /**
     * Request count per path, written on the server's handler thread and read on the test thread,
     * hence a concurrent map.
     */
    private val hits = ConcurrentHashMap<String, Int>()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back after start.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/") { exchange ->
            val path = exchange.requestURI.path.substringAfter("/api/")
            // merge returns the new count, so the first request to a path sees 1 and the second
            // sees 2; gateway uses this to fail only once.
            val hit = hits.merge(path, 1, Int::plus)
            // Two paths reply with an error body (401 and 403). broken and notfound reply with
            // plain text (500 and 404). gateway replies 502, then 200. Any other path echoes the
            // user-id header it received.
            val (status, body) = when (path) {
                "unauthorised" -> 401 to """{"error":{"statusCode":401,"message":"token expired"}}"""
                "wrongtime" -> 403 to """{"error":{"statusCode":403,"message":"clock","reason":"wrong_time"}}"""
                "broken" -> 500 to "gateway down"
                "notfound" -> 404 to "no such page"
                "gateway" -> if (hit == 1) 502 to "bad gateway" else 200 to "{}"
                else -> 200 to """{"header":"${exchange.requestHeaders.getFirst("user-id")}"}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of the body, which matches exactly what is
            // written next.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val port = server.address.port
        // Each dependency is an object returning fixed values. The base URL ends in /api/, so
        // request paths are relative to it. The header map supplies user-id and access-token, and
        // only gateway is listed as retryable.
        client = NetworkService.getClient(
            object : BaseUrlUseCase { override fun invoke() = "http://127.0.0.1:$port/api/" },
            object : HeaderProviderUseCase {
                override fun invoke(input: Any?): Map<String, Any> = mapOf("user-id" to "R1", "access-token" to "TOKEN9", "Content-Type" to "application/json")
            },
            object : RetryEndPoints { override fun invoke() = setOf("gateway") },
        )
    }

    @After
    fun tearDown() {
        client.close()
        server.stop(0)
    }

    /**
     * Wraps a GET in a result; runBlocking is needed because the tests are plain JUnit methods.
     */
    private fun fetch(path: String) = runBlocking { getResult { client.getRequest<JsonObject>(path) } }

    @Test
    fun successCarriesBodyAndDefaultHeaders() {
        val result = fetch("ok")
        assertTrue(result.isSuccess)
        // The server echoed the user-id header, which shows the default headers reached the
        // request; toString keeps the JSON quotes.
        assertEquals("\"R1\"", result.orNull!!["header"].toString())
    }

    @Test
    fun clientErrorsMapFromTheErrorBody() {
        assertEquals(ErrorData.Unauthorised("token expired"), fetch("unauthorised").errorData)
        // A 403 body with reason wrong_time is expected to map to WrongTime, with a fixed title
        // first and the server's message second.
        assertEquals(ErrorData.WrongTime("Wrong Time", "clock"), fetch("wrongtime").errorData)
    }

    @Test
    fun serverErrorWithoutErrorBodyBecomesSnackBar() {
        val error = fetch("broken").errorData as ErrorData.GeneralError
        assertTrue((error.displayType as DisplayType.SnackBar).error.contains("500"))
        // One hit shows that a 500 from an endpoint not in the retry list is not retried.
        assertEquals(1, hits["broken"])
    }

    @Test
    fun clientErrorWithoutErrorBodyBecomesSnackBar() {
        val error = fetch("notfound").errorData as ErrorData.GeneralError
        assertTrue((error.displayType as DisplayType.SnackBar).error.contains("404"))
    }

    @Test
    fun listedEndpointIsRetriedAfterBadGateway() {
        assertTrue(fetch("gateway").isSuccess)
        // Two hits: the first reply was 502, the call was retried once, and the second try
        // returned 200.
        assertEquals(2, hits["gateway"])
    }

    @Test
    fun logHidesAccessTokenAndBodies() {
        val logged = StringBuilder()
        // The handler collects the message of each record sent to the logger named after
        // HttpClient.
        val ktorLog = Logger.getLogger(HttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.append(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        ktorLog.addHandler(handler)
        try {
            runBlocking { getResult { client.postRequest<JsonObject, JsonObject>("ok", buildJsonObject { put("password", "pw-secret") }) } }
        } finally {
            // Removed in finally, so a failing call does not leave the handler on a logger that
            // outlives this test.
            ktorLog.removeHandler(handler)
        }
        // The header name must appear in the log, but neither the token value nor the posted
        // password may.
        assertTrue(logged.contains("access-token"))
        assertFalse(logged.contains("TOKEN9"))
        assertFalse(logged.contains("pw-secret"))
    }

    @Test
    fun connectionFailureAndThrownBlockBecomeGeneralErrors() {
        // Stopping the server first makes the next request fail to connect.
        server.stop(0)
        val unreachable = fetch("ok").errorData
        assertEquals(
            ErrorData.GeneralError(true, DisplayType.SnackBar("Could not reach the server, please retry.")),
            unreachable,
        )
        // A thrown exception becomes a GeneralError whose snack bar shows the exception message.
        val thrown = runBlocking { executeCatching<Int> { throw IllegalStateException("boom") } }
        assertEquals(ErrorData.GeneralError(true, DisplayType.SnackBar("boom")), thrown.errorData)
    }
}
