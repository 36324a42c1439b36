package ru.gardetra.sbis.webviewer_decl.api

import androidx.lifecycle.ViewModelStore

/**
 * Определяет контекст хранения данных WebView.
 */
sealed interface WebViewStateScope {

    /**
     * Использовать жизненный цикл View. Данные будут сохранены, но уничтожатся при уничтожении
     * View.
     */
    object ViewLifecycle : WebViewStateScope

    /**
     * Использовать [ViewModelStore]. Данные будут сохранены и восстановлены после пересоздания View.
     *
     * @property key ключ, по которому будут сохранены данные WebView в [ViewModelStore].
     * @property store [ViewModelStore].
     */
    class ViewModel(
        val key: String,
        val store: ViewModelStore,
    ) : WebViewStateScope
}
