/*
 * Receives the result of an HTTP request, either as a response with body and code or as an
 * SbisError.
 */
package ru.gardetra.sbis.network_native.httpclient

import ru.gardetra.sbis.network_native.error.SbisError

/**
 * Получатель результата HTTP-запроса.
 */
interface HttpResponseCallback {

    fun onResponse(response: HttpResponse)

    fun onFailure(error: SbisError)
}
