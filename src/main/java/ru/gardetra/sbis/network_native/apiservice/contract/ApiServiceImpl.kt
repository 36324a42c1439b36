/*
 * Sends Json-RPC calls over OkHttp and turns each reply into either a BaseModelList or an error
 * Bundle. requestList starts request with session restore allowed, and request builds the POST and
 * enqueues it. onFailure decides whether to post RequestAuthTokenEvent and retry. onResult parses
 * the body and separates the error member from the result member. Every listener.onFailure call
 * receives a Bundle from errorBundle, so listeners always read the same WorkerService keys.
 */
package ru.gardetra.sbis.network_native.apiservice.contract

import android.content.Context
import android.os.Bundle

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import ru.gardetra.sbis.event_bus.postEventOnEventBusScope
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.network_native.apiservice.api.MethodRequestBody
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver
import ru.gardetra.sbis.network_native.error.SbisError
import ru.gardetra.sbis.network_native.event.RequestAuthTokenEvent
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CustomCallbackHandler
import ru.gardetra.sbis.network_native.httpclient.HttpResponse
import ru.gardetra.sbis.network_native.httpclient.HttpResponseCallback
import ru.gardetra.sbis.network_native.json.GsonHelper
import ru.gardetra.sbis.network_native.parser.model.BaseModelList

/**
 * Клиент Json-RPC поверх OkHttp: тело запроса [MethodRequestBody] уходит POST-ом на [baseUrl] + путь сервиса,
 * куки берутся из [cookieManager]. Если сервер отверг сессию (HTTP 401), запрашивается её восстановление
 * через [RequestAuthTokenEvent], и после успеха запрос повторяется один раз.
 */
internal class ApiServiceImpl(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val cookieManager: CookieManager
) : ApiService {

    /**
     * Volatile, so that a URL set on one thread is seen by requests built on another. Each request
     * reads it once, when it builds its address.
     */
    @Volatile
    private var url: String = ""

    private val resolver = SSLCertificateResolver()

    /**
     * Built lazily on the first request, so cookieManager is not used until a call is made.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .cookieJar(cookieManager)
            .build()
    }

    override fun getBaseUrl(): String = url

    override fun setBaseUrl(baseUrl: String) {
        url = baseUrl
    }

    override fun getCertificateResolver(): SSLCertificateResolver = resolver

    override fun requestList(
        body: MethodRequestBody,
        path: String,
        listener: ApiService.ResultListener<BaseModelList>
    ) {
        request(body, path, listener, canRestoreSession = true)
    }

    private fun request(
        body: MethodRequestBody,
        path: String,
        listener: ApiService.ResultListener<BaseModelList>,
        canRestoreSession: Boolean
    ) {
        val request = Request.Builder()
            .url(url + path)
            .post(GsonHelper.getInstance().toJson(body).toRequestBody(JSON))
            .build()
        client.newCall(request).enqueue(CustomCallbackHandler(object : HttpResponseCallback {
            override fun onResponse(response: HttpResponse) {
                onResult(response, listener)
            }

            override fun onFailure(error: SbisError) {
                // Only a 401 on the first attempt triggers a session restore. The retry passes
                // canRestoreSession = false, so a second 401 goes straight to the listener and the
                // requests do not loop.
                if (error.code == HTTP_UNAUTHORIZED && canRestoreSession) {
                    RequestAuthTokenEvent(object : RequestAuthTokenEvent.AuthListener {
                        override fun onSuccess() = request(body, path, listener, canRestoreSession = false)

                        // If the restore fails, the listener receives the original 401 error, with
                        // body code 0 because no body was parsed.
                        override fun onFailure() = listener.onFailure(errorBundle(error.code, 0, error.message))
                    }).postEventOnEventBusScope()
                } else {
                    listener.onFailure(errorBundle(error.code, 0, error.message))
                }
            }
        }))
    }

    private fun onResult(response: HttpResponse, listener: ApiService.ResultListener<BaseModelList>) {
        val json: JsonObject = try {
            // A null body is parsed as an empty string. A body that is not a JSON object makes
            // asJsonObject throw IllegalStateException, which is caught below alongside parse
            // errors.
            JsonParser.parseString(response.body.orEmpty()).asJsonObject
        } catch (e: JsonParseException) {
            listener.onFailure(errorBundle(response.code, 0, e.message))
            return
        } catch (e: IllegalStateException) {
            listener.onFailure(errorBundle(response.code, 0, e.message))
            return
        }
        val error = json.get(KEY_ERROR)
        // If the error member is missing or is not an object, the reply counts as success. For
        // example, {"error":{"code":-32000,"message":"m"}} with HTTP 200 gives code 200, body code
        // -32000 and message "m". A missing code gives 0 and a missing message gives "".
        if (error != null && error.isJsonObject) {
            val errorObject = error.asJsonObject
            listener.onFailure(
                errorBundle(
                    response.code,
                    errorObject.get(KEY_CODE)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0,
                    errorObject.get(KEY_MESSAGE)?.takeIf { it.isJsonPrimitive }?.asString
                )
            )
        } else {
            // A missing result member passes null to BaseModelList.fromJson.
            listener.onSuccess(BaseModelList.fromJson(json.get(KEY_RESULT)))
        }
    }

    /**
     * A null message becomes "", so EXTRA_ERROR_BODY_MESSAGE is present in every bundle. The body
     * code is 0 whenever no error object was parsed.
     */
    private fun errorBundle(code: Int, bodyCode: Int, message: String?) = Bundle().apply {
        putInt(WorkerService.EXTRA_ERROR_CODE, code)
        putInt(WorkerService.EXTRA_ERROR_BODY_CODE, bodyCode)
        putString(WorkerService.EXTRA_ERROR_BODY_MESSAGE, message.orEmpty())
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        const val HTTP_UNAUTHORIZED = 401
        const val KEY_RESULT = "result"
        const val KEY_ERROR = "error"
        const val KEY_CODE = "code"
        const val KEY_MESSAGE = "message"
    }
}
