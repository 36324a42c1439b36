package ru.gardetra.sbis.auth_social.socialauth.utils.webview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.Scheduler
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Базовая модель экрана авторизации во встроенном браузере.
 *
 * @property resourceProvider поставщик ресурсов.
 * @property uiScheduler планировщик UI.
 * @property ioScheduler планировщик фоновых операций.
 */
abstract class SocialWebViewVM(
    protected val resourceProvider: ResourceProvider,
    protected val uiScheduler: Scheduler,
    protected val ioScheduler: Scheduler
) : ViewModel() {

    /** Показывается ли страница. */
    val contentVisible = ObservableBoolean(false)

    /** Адрес страницы для загрузки. */
    val loadUrl = ObservableField<String>()

    /** Показанная ошибка или null. */
    val error = ObservableField<WebViewError>()

    /** Обработчик переходов встроенного браузера. */
    abstract val redirectAction: (url: String) -> Unit

    /** Загрузить страницу заново. */
    abstract fun refresh()

    /** Скрыть страницу и показать ошибку [error]. */
    protected fun showError(error: WebViewError) {
        contentVisible.set(false)
        this.error.set(error)
    }
}
