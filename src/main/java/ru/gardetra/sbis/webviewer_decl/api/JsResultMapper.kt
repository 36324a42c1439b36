package ru.gardetra.sbis.webviewer_decl.api

import org.json.JSONObject

/**
 * Преобразователь данных, пришедших из JS веб-страницы, в объект типа [T].
 */
fun interface JsResultMapper<T> {

    /** Преобразовать строку [data] из JS. */
    fun map(data: String?): T
}

/** Преобразователь данных JS в [JSONObject]. */
val JSON_RESULT_JS_MAPPER: JsResultMapper<JSONObject> = JsResultMapper { data -> JSONObject(data.orEmpty()) }
