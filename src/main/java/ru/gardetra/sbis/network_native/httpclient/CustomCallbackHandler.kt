/*
 * Adapts an OkHttp Callback to HttpResponseCallback. Transport failures and non-successful
 * statuses reach onFailure as SbisError. A successful response has its body read fully into a
 * string and is passed on with its status code as HttpResponse.
 */
package ru.gardetra.sbis.network_native.httpclient

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import ru.gardetra.sbis.network_native.error.SbisError

import timber.log.Timber

internal class CustomCallbackHandler(
    private val _callback: HttpResponseCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.d(e)
        _callback.onFailure(SbisError(e.message, 4))
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            _callback.onFailure(SbisError(response.message, response.code))
            // The body is closed here because this path never reads it; on success,
            // ResponseBody.string() consumes and closes it.
            response.close()
            return
        }

        // Errors from reading the body are reported to onFailure with the fixed code 4; errors
        // thrown by the callback are only logged.
        val body = try {
            response.body?.string()
        } catch (e: IOException) {
            onFailure(call, e)
            return
        }

        try {
            _callback.onResponse(
                HttpResponse(
                    body,
                    response.code
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
