package ru.gardetra.sbis.edo.common.decl.ui_host

/**
 * Возможность закрывать хост.
 */
fun interface UIHostCloser {

    /**
     * Закрыть хост.
     *
     * @param uiHost хост который требуется закрыть.
     */
    fun closeUIHost(uiHost: UIHost)
}
