package ru.gardetra.sbis.design.webview.view.store

import androidx.tracing.Trace
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import ru.gardetra.sbis.design.webview.file.FilesChooserCallerContext
import ru.gardetra.sbis.design.webview.linkdetector.SabyLinkDetector
import ru.gardetra.sbis.design.webview.util.SimplifiedWebResourceRequest
import ru.gardetra.sbis.design.webview.util.WebViewCookieManager
import ru.gardetra.sbis.design.webview.util.isErrorCauseEmptyContent
import ru.gardetra.sbis.design.webview.util.WebViewUrlBuilder
import ru.gardetra.sbis.design.webview.view.store.SbisWebViewStore.Intent
import ru.gardetra.sbis.design.webview.view.store.SbisWebViewStore.Label
import ru.gardetra.sbis.design.webview.view.store.SbisWebViewStore.State
import ru.gardetra.sbis.mvi_extension.SimpleExecutor
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.webviewer_decl.data.RequestMode
import ru.gardetra.sbis.webviewer_decl.data.UndefinedError
import ru.gardetra.sbis.webviewer_decl.data.WebViewErrorType
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import timber.log.Timber

/**
 * Фабрика создания стора MVI, отображающего контент вебвью. Дополнительно содержит в себе экзекьютор и редьюсер.
 *
 * @property sabyLinkDetector детектор свой-чужой.
 * @property authTokenProvider поставщик токена аутентификации.
 * @property logger логгер.
 * @property cookieManager поставщик кук для запрашиваемых хостов.
 */
internal class SbisWebViewStoreFactory(
    private val storeFactory: StoreFactory,
    private val sabyLinkDetector: SabyLinkDetector,
    private val authTokenProvider: AuthTokenProvider,
    private val logger: Timber.Tree,
    private val cookieManager: WebViewCookieManager
) {

    /** @SelfDocumented. */
    fun create(defaultUserAgent: String): SbisWebViewStore =
        object : SbisWebViewStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "SbisWebViewStore",
                initialState = State(WebViewContentState.LoadingPage(true)),
                executorFactory = {
                    ExecutorImpl(
                        sabyLinkDetector,
                        authTokenProvider,
                        logger,
                        defaultUserAgent,
                        cookieManager
                    )
                },
                reducer = ReducerImpl()
            ) {}

    /** Сообщения внутренней бизнес-логики, модифицирующие стейт. */
    private sealed interface Message {

        /** Контент загружается. */
        data class PageLoadingStarted(val showProgress: Boolean) : Message

        /** Ошибка загрузки контента. */
        data class PageErrorReceived(val errorType: WebViewErrorType) : Message

        /** Контент загружен. */
        data object PageContentLoaded : Message
    }

    /**
     * Экзекьютор - инкапсулирует данные, необходимые для работы показа контента вебвью.
     * Вызывается извне, выполняет различные бизнес-логики, опосредовано изменяет [State].
     * Может отправлять ответные [Label]-сообщения, потребляемые UI-вьюхой.
     * [Message]-сообщения техническое прямое изменение стейта.
     */
    private class ExecutorImpl(
        private val sabyLinkDetector: SabyLinkDetector,
        private val authTokenProvider: AuthTokenProvider,
        private val logger: Timber.Tree,
        private val defaultUserAgent: String,
        private val cookieManager: WebViewCookieManager
    ) : SimpleExecutor<Intent, Nothing, State, Message, Label>() {

        /**
         * Контекст, содержащий необходимую для обработки результата выбора файлов,
         * информацию об источнике запроса на выбор файлов.
         */
        private var filesChooserCallerContext: FilesChooserCallerContext? = null

        /**
         * Флаг, определяющий была ли ошибка (error) перед началом загрузки контента страницы (pageStarted).
         * Значение ошибки нужно для корректной обработки начала загрузки
         * и отображения индикатора поверх сообщения об ошибке.
         *
         * Обычно ошибка присылается до старта страницы (pageStarted) в рамках одного навигационного события,
         * и после ошибки происходит onPageFinished. При этом на ошибку нельзя некорректно реагировать, как на завершение
         * загрузки, нужно иметь локальные переменные для проверки, что ошибка уже произошла.
         */
        private var isErrorHappenedBeforePageStarted: Boolean = false

        /**
         * Получить токен аутентификации текущего пользователя.
         * @return авторизационный токен пользователя или null, если нет авторизации.
         */
        private fun getAuthToken(): String? {
            // The finally block closes the trace section even when getToken throws, so begin and
            // end calls stay paired.
            Trace.beginSection("$TAG#getAuthToken")
            val token = try {
                authTokenProvider.getToken()
            } finally {
                Trace.endSection()
            }
            // A missing token is only logged. The link configuration is still built, just without
            // authorization.
            if (token == null) logger.w("Cannot get user authorization token")
            return token
        }

        /**
         * Получить значение HTTP заголовка User-Agent.
         * @param isSabyLink флаг, указывающий, является ли ссылка ссылкой на ресурсы сервера Saby.
         * @param pageConfig конфигурация страницы, заданная пользователем.
         * @return значение HTTP заголовка User-Agent.
         */
        private fun getUserAgent(isSabyLink: Boolean, pageConfig: WebViewPageConfiguration): String? {
            val customUserAgent = pageConfig.customUserAgent
            // A custom User-Agent from the page configuration always wins, whether or not the link
            // is a Saby link.
            return if (customUserAgent != null) customUserAgent else {
                if (isSabyLink) {
                    // The server value goes in front of the default one, joined by " // ". For
                    // example, "S" and "D" give "S // D". A null or empty server value gives null,
                    // and a non-Saby link also gives null.
                    Server.getUserAgent()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { sbisBaseUserAgent ->
                            "$sbisBaseUserAgent // $defaultUserAgent"
                        }
                } else null
            }
        }

        /**
         * Определить, является ли ссылка ссылкой с домена Saby.
         * @param url ссылка, которую требуется проверить.
         * @param pageConfig конфигурация страницы, заданная пользователем.
         * @return `true`, если ссылка проверена и домен относится к Saby.
         */
        private fun isSabyLink(url: String, pageConfig: WebViewPageConfiguration): Boolean =
            when (pageConfig.requestMode) {
                // INTERNAL and EXTERNAL skip the detector. INTERNAL means a token and cookies are
                // always sent, and EXTERNAL means they are never sent.
                RequestMode.INTERNAL -> true
                RequestMode.EXTERNAL -> false
                RequestMode.AUTO_DETECT -> {
                    Trace.beginSection("$TAG#sabyLinkCheck")
                    try {
                        sabyLinkDetector.checkIsSabyLink(url)
                    } finally {
                        Trace.endSection()
                    }
                }
            }

        /**
         * Получить параметры загрузки ссылки.
         * @param url ссылка, которую требуется проверить.
         * @param pageConfig конфигурация страницы, заданная пользователем.
         * @return экземпляр конфигурации.
         */
        private fun loadUrlConfiguration(url: String, pageConfig: WebViewPageConfiguration): LinkConfiguration {
            // по ссылке определяем, наш сервер или нет
            val isSabyLink = isSabyLink(url, pageConfig)
            // если на нашем сервере, из ссылки можно убрать нижное навигационное меню
            val updatedUrl = WebViewUrlBuilder(url)
                .hideBottomNavigation(!pageConfig.isBottomNavigationVisible && isSabyLink)
                .build()
            // определяем первичные параметры загрузки контента
            val authToken = if (isSabyLink) getAuthToken() else null
            val userAgent = getUserAgent(isSabyLink, pageConfig)
            val configuration = LinkConfiguration(
                url = updatedUrl,
                userAgent = userAgent,
                authToken = authToken
            )
            // устанавливаем куки в cookie manager для хоста, относящийся к Saby
            if (isSabyLink) cookieManager.ensureCookieAddedForHost(configuration.url)
            // Cookies for the host are added before the configuration reaches the consumer, so
            // they are in place before the page loads.
            return configuration
        }

        /**
         * Опубликовать результат выбора или отмены выбора файлов в [Label-сообщение][Label].
         * @param consumer функция, возвращающая [Label-сообщение][Label] для передачи результата
         * с [filesChooserCallerContext].
         */
        private fun publishFilesChooserResult(consumer: (FilesChooserCallerContext) -> Label) {
            // The context is single-use and is cleared after publishing. A result with no pending
            // ShowFilesChooser, or a second result, goes to safeThrow and publishes nothing.
            filesChooserCallerContext?.also { context ->
                publish(consumer(context))
                // очистка context после публикации результата выбора файлов
                filesChooserCallerContext = null
            } ?: safeThrow(
                IllegalStateException("FilesChooserCallerContext is null, result will not be published")
            )
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {

                is Intent.HandleRendererDeath -> {
                    // The empty string only fills the error request when no URL is known. The
                    // browser label is still published only for a non-null URL.
                    val lastUrl = intent.pageUrl ?: ""
                    val emptySourceRequest = SimplifiedWebResourceRequest(lastUrl)
                    val error = UndefinedError(emptySourceRequest)
                    // The error state is dispatched before DestroyWebView is published, so the
                    // screen shows the error instead of stale content.
                    dispatch(Message.PageErrorReceived(error))
                    // если задан последний посещенный URL, предлагаем его открыть в браузере,
                    // свой вебвью уничтожаем в любом случае
                    intent.pageUrl?.let { url ->
                        publish(Label.OpenUrlInBrowser(url))
                    }
                    publish(Label.DestroyWebView)
                }

                is Intent.ReloadPage -> {
                    publish(Label.ReloadPage)
                }

                is Intent.HandlePageStarted -> {
                    // After an early error, the page start is skipped so the error message stays
                    // on screen. Progress is hidden when content is already displayed, for example
                    // during a reload over loaded content.
                    if (isErrorHappenedBeforePageStarted.not()) {
                        dispatch(
                            Message.PageLoadingStarted(showProgress = getState().contentState !is WebViewContentState.Content)
                        )
                    }
                }

                is Intent.HandlePageFinished -> {
                    // The first finish after an early error resets the flag and leaves the error
                    // state in place.
                    if (isErrorHappenedBeforePageStarted) {
                        isErrorHappenedBeforePageStarted = false
                        return
                    }
                    // A finish never replaces an Empty error state with Content.
                    if (getState().contentState !is WebViewContentState.Empty) {
                        dispatch(Message.PageContentLoaded)
                    }
                }

                is Intent.HandlePageError -> {
                    if (intent.errorType.isErrorCauseEmptyContent()) {
                        // The flag becomes true only when the error arrives outside LoadingPage.
                        // This is the case of an error before pageStarted in the same navigation.
                        // The assignment overwrites any earlier value.
                        isErrorHappenedBeforePageStarted = getState().contentState !is WebViewContentState.LoadingPage
                        dispatch(Message.PageErrorReceived(intent.errorType))
                    } else {
                        // Errors that don't mean empty content leave the state unchanged.
                        logger.w("Page error ignored: ${intent.errorType}, state ${getState().contentState}")
                    }
                }

                // выбор файлов
                is Intent.ShowFilesChooser -> {
                    // сохраняем контекст для последующей обработки результата выбора файлов
                    filesChooserCallerContext = intent.callerContext
                    // A new request replaces any context still waiting for a result, and that
                    // earlier caller never gets one.
                    publish(Label.ShowFilesPicker)
                }

                is Intent.CancelSelectFiles -> {
                    publishFilesChooserResult { context ->
                        Label.CancelSelectFiles(context)
                    }
                }

                is Intent.SendSelectedFiles -> {
                    publishFilesChooserResult { context ->
                        Label.SendSelectedFiles(context, intent.files)
                    }
                }

                // обработка ссылки
                is Intent.LoadUrlImmediately -> {
                    // The configuration is handed to the consumer synchronously, inside the intent
                    // handling.
                    val configuration = loadUrlConfiguration(intent.url, intent.pageConfig)
                    intent.configConsumer.consume(configuration)
                }

                is Intent.ConfigureBeforeRedirect -> {
                    // This uses the same path as LoadUrlImmediately, so redirects get the same
                    // Saby check, token, User-Agent and cookies.
                    val configuration = loadUrlConfiguration(intent.url, intent.pageConfig)
                    intent.configConsumer.consume(configuration)
                }

                is Intent.ShowLinkShareMenu -> {
                    publish(Label.ShowLinkShareMenu(intent.url))
                }
            }
        }
    }

    /**
     * Редьюсер - вычёт состояния экрана на основании приходящих сообщений.
     */
    private class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces the whole contentState. Nothing from the previous content state is
         * carried over.
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.PageLoadingStarted -> {
                    copy(contentState = WebViewContentState.LoadingPage(msg.showProgress))
                }

                is Message.PageErrorReceived -> {
                    copy(contentState = WebViewContentState.Empty(msg.errorType))
                }

                Message.PageContentLoaded -> {
                    copy(contentState = WebViewContentState.Content)
                }
            }
    }

    companion object {
        /**
         * This prefixes trace section names, for example "SbisWebView#getAuthToken".
         */
        private const val TAG = "SbisWebView"
    }
}
