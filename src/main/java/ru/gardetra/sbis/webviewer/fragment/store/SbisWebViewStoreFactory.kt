package ru.gardetra.sbis.webviewer.fragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Фабрика создания [SbisWebViewStore] обеспечивает создание и инициализацию store по его назначению.
 *
 * [storeFactory] - ссылка на базовую фабрику, которая внутри себя предоставляет механизм работы MVI-подхода,
 * [url] - контентный адрес для отображения,
 * [toolbarConfiguration] - конфигурация отображения веб страницы и панели экрана.
 */
internal class SbisWebViewStoreFactory(
    private val storeFactory: StoreFactory,
    private val url: String,
    private val toolbarConfiguration: WebViewToolbarConfiguration?
) {

    /**
     * Базовый interface внутренних сообщений для [Reducer].
     */
    sealed interface Message {
        /**
         * Изменился текущий адрес страницы.
         */
        class CurrentUrlChanged(val url: String) : Message

        /**
         * Нужно обновить заголовок и подзаголовок.
         */
        class UpdateTitleAndSubtitle(val title: String, val subtitle: String?) : Message
    }

    /**
     * Обработчик намерений [SbisWebViewStore.Intent]: публикует метки [SbisWebViewStore.Label] и передаёт
     * сообщения [Message] с помощью [CoroutineExecutor.dispatch] в [Reducer].
     */
    internal class SbisWebViewExecutor(toolbarConfiguration: WebViewToolbarConfiguration?) :
        CoroutineExecutor<SbisWebViewStore.Intent, Unit, SbisWebViewStore.State, Message, SbisWebViewStore.Label>() {

        /**
         * A title or subtitle counts as custom only when it is configured and non-empty. With no
         * configuration, neither is custom and the subtitle is shown.
         */
        private val isCustomTitle: Boolean = toolbarConfiguration?.title?.isNotEmpty() ?: false
        private val isCustomSubtitle: Boolean = toolbarConfiguration?.subTitle?.isNotEmpty() ?: false
        private val showSubtitle: Boolean = toolbarConfiguration?.shouldShowSubtitle ?: true

        private fun getDisplayedUrl(url: String): String = url
            .substringAfter("://")
            .substringAfter("www.")
            .removeSuffix("/")

        private fun updateTitleAndSubtitle(state: SbisWebViewStore.State, suggestedTitle: String, url: String) {
            // When both are custom, nothing is dispatched and the configured values from the
            // initial state are kept.
            if (isCustomTitle && isCustomSubtitle) return
            // Custom parts are copied from state so this update keeps them. A hidden subtitle is
            // null even when it is custom.
            dispatch(
                Message.UpdateTitleAndSubtitle(
                    title = if (isCustomTitle) state.title else suggestedTitle,
                    subtitle = if (!showSubtitle) null else if (isCustomSubtitle) state.subtitle else getDisplayedUrl(
                        url
                    )
                )
            )
        }

        override fun executeIntent(
            intent: SbisWebViewStore.Intent,
            getState: () -> SbisWebViewStore.State
        ) {
            when (intent) {
                is SbisWebViewStore.Intent.WebPageStarted -> {
                    // The current title is kept and only the subtitle follows the new URL. The URL
                    // comes from the intent because the state URL changes only in the dispatch
                    // below.
                    updateTitleAndSubtitle(getState(), getState().title, intent.url)
                    // Skips a reducer pass when the page loads the same URL again.
                    if (intent.url != getState().url) {
                        dispatch(Message.CurrentUrlChanged(url = intent.url))
                    }
                }
                is SbisWebViewStore.Intent.GoBackScreen -> {
                    publish(SbisWebViewStore.Label.GoBackScreen)
                }
                is SbisWebViewStore.Intent.ShowLinkMenu -> publish(
                    SbisWebViewStore.Label.ShowLinkMenu(
                        getState().url
                    )
                )
                is SbisWebViewStore.Intent.UpdateTitleAndSubtitle -> {
                    // The subtitle is derived from the URL already in state.
                    updateTitleAndSubtitle(getState(), intent.title, getState().url)
                }
            }
        }
    }

    /**
     * Обработчик сообщений хранилища, получает сообщения из [CoroutineExecutor] и превращает их в иммутабельную
     * модель [SbisWebViewStore.State].
     */
    class SbisWebViewReducer : Reducer<SbisWebViewStore.State, Message> {
        override fun SbisWebViewStore.State.reduce(msg: Message) =
            when (msg) {
                is Message.CurrentUrlChanged -> copy(
                    url = msg.url
                )
                is Message.UpdateTitleAndSubtitle -> copy(
                    title = msg.title,
                    subtitle = msg.subtitle
                )
            }
    }

    /**
     * Специальный метод, который создает store из всех частей (executor, bootstrapper, initial state и т.д.).
     */
    fun create(stateKeeper: StateKeeper): SbisWebViewStore =

        object : SbisWebViewStore, Store<SbisWebViewStore.Intent, SbisWebViewStore.State, SbisWebViewStore.Label> by
        (run {
            // Состояние восстанавливается из StateKeeper и сохраняется в него по одному и тому же ключу.
            val stateKey = SbisWebViewStore.State::class.toString()
            // A restored state takes priority over the url and toolbar configuration passed to the
            // factory.
            val store = storeFactory.create(
                name = "SbisWebViewStore",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, SbisWebViewStore.State::class)
                    ?: SbisWebViewStore.State(
                        url = url,
                        title = toolbarConfiguration?.title ?: "",
                        subtitle = if (toolbarConfiguration?.shouldShowSubtitle != false) toolbarConfiguration?.subTitle else null
                    ),
                bootstrapper = SimpleBootstrapper(Unit),
                executorFactory = { SbisWebViewExecutor(toolbarConfiguration) },
                reducer = SbisWebViewReducer()
            )
            // The lambda reads the state at save time, so the latest URL and title are saved.
            stateKeeper.register(stateKey) { store.state }
            store
        }) {}
}
