package ru.gardetra.sbis.communicator.common.mail

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для инициализации пулов представлений ([android.webkit.WebView]), используемых в почтовом клиенте.
 */
interface MailViewPoolInitializer : Feature {

    /**
     * Прогревает [android.webkit.WebView] внутри репозитория.
     */
    fun warmUpWebView(fragment: Fragment)

    /**
     * Инициализирует пул для просмотра писем.
     *
     * @param fragment фрагмент.
     * @param onEndCallback колбэк завершения.
     */
    fun initViewPool(fragment: Fragment, onEndCallback: (() -> Unit)? = null)

    /**
     * Инициализирует пул для создания писем.
     *
     * @param fragment фрагмент.
     * @param onEndCallback колбэк завершения.
     */
    fun initCreationViewPool(fragment: Fragment, onEndCallback: (() -> Unit)? = null)
}
