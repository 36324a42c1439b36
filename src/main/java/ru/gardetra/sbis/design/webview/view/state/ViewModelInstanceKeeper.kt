package ru.gardetra.sbis.design.webview.view.state

import androidx.lifecycle.ViewModel

/**
 * Реализация хранилища состояний [WebViewInstanceKeeper] с областью видимости ViewModel.
 * Используется для хранения состояния между изменениями конфигурации
 */
class ViewModelInstanceKeeper(private val dispatcher: WebViewInstanceKeeperDispatcher) : ViewModel(),
    WebViewInstanceKeeper by dispatcher {

    /**
     * When the ViewModel is cleared, the kept view goes to the pool or is dropped.
     */
    override fun onCleared() {
        super.onCleared()
        dispatcher.clear()
    }
}
