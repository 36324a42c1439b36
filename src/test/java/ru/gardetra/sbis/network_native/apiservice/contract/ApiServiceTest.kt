/*
 * Checks ApiService end to end against a one-shot HTTP server on the loopback address. It covers
 * the request line and JSON-RPC body that reach the server, the parsing of a result into models,
 * and the mapping of a JSON-RPC error into the failure bundle. It also covers the text form of
 * numbers and a body shorter than its declared length. Each test binds a fresh server socket in
 * setUp, starts a thread that answers one connection, sends one request through a service pointed
 * at that port and waits on a latch for the listener. The server thread stores what it read in
 * fields that the assertions read only after joining that thread.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.network_native.apiservice.api.MethodRequestBody
import ru.gardetra.sbis.network_native.httpclient.CookieManagerStub
import ru.gardetra.sbis.network_native.parser.model.BaseModelList
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Правила [ApiService]: запрос уходит на заданный сервер, ответ Json-RPC разбирается в модели или в ошибку.
 * Сервер — сокет на этой машине (127.0.0.1), отвечающий один раз заданным телом.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    private lateinit var server: ServerSocket
    private var requestLine: String? = null
    private var requestBody: String? = null

    @Before
    fun setUp() {
        // Port 0 takes any free port, which is read back through localPort. A backlog of 1 fits
        // the single connection each test makes.
        server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    }

    @After
    fun tearDown() {
        // Closing the socket also ends an accept that is still waiting, so a test whose request
        // never arrived does not leave the server thread blocked.
        server.close()
    }

    /**
     * Принимает одно соединение, запоминает запрос и отвечает [body] с кодом 200.
     * [declaredLength] — длина тела в заголовке, если она должна отличаться от настоящей (тело оборвано).
     */
    private fun answerOnce(body: String, declaredLength: Int? = null) = thread {
        // accept gives up after 10 seconds by throwing in the server thread, instead of waiting
        // forever when no request comes.
        server.soTimeout = 10_000
        server.accept().use { socket ->
            val input = socket.getInputStream()
            val head = StringBuilder()
            // Reads the head one byte at a time up to the blank line, so no byte of the body is
            // consumed early. Each byte is taken as one char, which holds for ASCII headers.
            while (!head.endsWith("\r\n\r\n")) head.append(input.read().toChar())
            val headers = head.lines()
            requestLine = headers.first()
            // Without a Content-Length header, the body is taken as empty.
            val length = headers.firstOrNull { it.startsWith("Content-Length:", ignoreCase = true) }
                ?.substringAfter(':')?.trim()?.toInt() ?: 0
            // readNBytes reads exactly length bytes unless the stream ends first, so the whole
            // request body is kept even when it arrives in pieces.
            requestBody = String(input.readNBytes(length), Charsets.UTF_8)
            val bytes = body.toByteArray(Charsets.UTF_8)
            socket.getOutputStream().apply {
                // When declaredLength is set, the header claims that many bytes while only the
                // real body follows. Connection: close then ends the stream early, so the client
                // receives a cut body.
                write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${declaredLength ?: bytes.size}\r\nConnection: close\r\n\r\n").toByteArray())
                write(bytes)
                flush()
            }
        }
    }

    /**
     * Written by the listener, which may run on a thread other than the test's; volatile makes the
     * write visible to the test thread.
     */
    @Volatile
    private var result: BaseModelList? = null

    @Volatile
    private var error: Bundle? = null

    /** Вызывает метод через [ApiService], настроенный на локальный сервер, и ждёт ответа. */
    private fun request(answer: String, declaredLength: Int? = null) {
        val service = ApiServiceInitializer.buildApiService(RuntimeEnvironment.getApplication(), CookieManagerStub())
        // Points the service at this test's server. The first test expects the path given to
        // requestList to follow this base, giving the request line POST /service/.
        service.baseUrl = "http://127.0.0.1:${server.localPort}/"
        val serverThread = answerOnce(answer, declaredLength)
        val latch = CountDownLatch(1)
        service.requestList(
            MethodRequestBody("Requirement.Stop", mapOf("ИдДокумента" to "42")),
            "service/",
            object : ApiService.ResultListener<BaseModelList?> {
                override fun onSuccess(result: BaseModelList?) {
                    this@ApiServiceTest.result = result
                    latch.countDown()
                }

                override fun onFailure(errorBundle: Bundle?) {
                    error = errorBundle
                    latch.countDown()
                }
            }
        )
        // Fails the test if neither callback arrives within 10 seconds.
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        // Joining the server thread makes its writes to requestLine and requestBody visible here
        // before the assertions read them.
        serverThread.join(10_000)
    }

    @Test
    fun `request goes to the configured server and the result is parsed`() {
        // Ids holds two numbers, one of them whole-valued as 12.0; they are checked only by the
        // array's size.
        request(
            """{"jsonrpc":"2.0","id":1,"result":{"Caption":"Отчёт","Type":3,"IsEncrypted":true,"Stages":[{"Caption":"Принят"}],"Ids":[12.0,7.9]}}"""
        )

        assertEquals("POST /service/ HTTP/1.1", requestLine)
        assertTrue(requestBody!!.contains("\"method\":\"Requirement.Stop\""))
        assertTrue(requestBody!!.contains("\"ИдДокумента\":\"42\""))
        assertEquals(null, error)
        val model = result!!.single()
        assertEquals("Отчёт", model.getAsString("Caption"))
        assertEquals(3, model.getAsInt("Type"))
        assertTrue(model.getAsBoolean("IsEncrypted"))
        assertEquals("Принят", model.getAsList("Stages")!![0].getAsString("Caption"))
        assertEquals(2, (model.get("Ids") as Array<*>).size)
    }

    @Test
    fun `an error in the answer comes to onFailure with its code and message`() {
        request(
            """{"jsonrpc":"2.0","id":1,"error":{"code":64002,"message":"Нет прав"}}"""
        )

        assertEquals(null, result)
        val bundle = error
        assertNotNull(bundle)
        // The JSON-RPC error code goes to the body-code extra. EXTRA_ERROR_CODE holds the HTTP
        // status, which is 200 because the server answered OK.
        assertEquals(64002, bundle!!.getInt(WorkerService.EXTRA_ERROR_BODY_CODE))
        assertEquals(200, bundle.getInt(WorkerService.EXTRA_ERROR_CODE))
        assertEquals("Нет прав", bundle.getString(WorkerService.EXTRA_ERROR_BODY_MESSAGE))
    }

    @Test
    fun `a whole number in the answer is read as text without a fraction`() {
        request("""{"jsonrpc":"2.0","id":1,"result":{"Type":3,"Rate":2.5}}""")

        val model = result!!.single()
        // The whole number 3 is expected as the text 3, not 3.0, while 2.5 keeps its fraction.
        assertEquals("3", model.getAsString("Type"))
        assertEquals("2.5", model.getAsString("Rate"))
    }

    @Test
    fun `an answer whose body is cut short comes to onFailure`() {
        val answer = """{"jsonrpc":"2.0","id":1,"result":{"Caption":"Отчёт"}}"""
        // The header claims 100 bytes more than are sent, so the client reaches the end of the
        // stream before the body is complete.
        request(answer, declaredLength = answer.toByteArray(Charsets.UTF_8).size + 100)

        assertEquals(null, result)
        assertNotNull(error)
    }
}
