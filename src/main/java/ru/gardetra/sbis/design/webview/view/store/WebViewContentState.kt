/*
 * Screen states for web content: loading with optional progress, loaded content, or empty with its
 * error type.
 */
package ru.gardetra.sbis.design.webview.view.store

import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

sealed interface WebViewContentState {
    data class LoadingPage(val showProgress: Boolean): WebViewContentState

    data object Content: WebViewContentState

    data class Empty(
        val errorType: WebViewErrorType
    ): WebViewContentState
}
