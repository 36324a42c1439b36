package ru.gardetra.sbis.webviewer_decl.data

/**
 * HTTP коды ошибок, которые обрабатываются особо.
 *
 * @property code числовой HTTP код.
 */
enum class HttpErrorCode(val code: Int) {
    BAD_GATEWAY(502);

    companion object {
        /** Код ошибки по числовому коду [code], null если он не описан. */
        fun of(code: Int): HttpErrorCode? = values().firstOrNull { it.code == code }
    }
}
