package ru.gardetra.sbis.design.webview.util

import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.webviewer_decl.data.ConnectionError
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType

/**
 * Делегат предоставления контента стаб-виью в веб-виью.
 *
 * @param reloadPageAction действие для перезагрузки страницы в веб-виью.
 */
internal class WebViewStubContentProvider(
    private val reloadPageAction: (() -> Unit)
) {

    /**
     * Возвращает контент стаб-вью для типа ошибки [error],
     * возвращаемой вэб-виью.
     */
    fun getStubContent(error: WebViewErrorType): StubViewContent? {
        // The key is the string resource of the clickable text in the stub. Tapping it reloads the
        // page.
        val retryAction = mutableMapOf<Int, () -> Unit>(
            R.string.design_stub_view_no_connection_details_clickable to { reloadPageAction() }
        )
        // ConnectionError is tested first so it gets the no-connection stub rather than the
        // generic error stub.
        return when {
            error is ConnectionError -> StubViewCase.NO_CONNECTION.getContent(retryAction)
            error.isErrorCauseEmptyContent() -> StubViewCase.SBIS_ERROR.getContent(retryAction)
            else -> null
        }
    }
}
