/*
 * Builds the MVIKotlin store for the main article list screen. The store decides whether articles
 * show as a list or a table, with or without a carousel, and which toolbar button to offer. The
 * initial state is restored from the state keeper or built from the transfer model, and the
 * bootstrapper then sends LoadContentType. The executor either reads a saved display mode from the
 * wiki service's article controller on a background context, or takes the type carried in the
 * transfer model. Messages go to the reducer, which rewrites the transfer model inside State,
 * while labels tell the UI about toolbar, FAB, folder and reset events.
 */
package ru.gardetra.sbis.knowledge.articlelist.main.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ToolbarButtonState
import ru.gardetra.sbis.knowledge.articlelist.main.store.ArticleListMainStore.Intent
import ru.gardetra.sbis.knowledge.articlelist.main.store.ArticleListMainStore.Label
import ru.gardetra.sbis.knowledge.articlelist.main.store.ArticleListMainStore.State
import ru.gardetra.sbis.knowledge.util.toApplicationType
import ru.gardetra.sbis.knowledge.util.toDisplayMode
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wiki.generated.ArticleListDisplayMode
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication
import ru.gardetra.sbis.wiki.generated.WikiService

/**
 * Фабрика, производящая [ArticleListMainStore].
 */
internal class ArticleListMainStoreFactory(
    private val storeFactory: StoreFactory,
    private val service: DependencyProvider<WikiService>
) {

    /**
     * Создает [ArticleListMainStore].
     *
     * @param stateKeeper Контроллер, для сохранения стейта.
     * @param transferModel Модель для передачи параметров в стор.
     */
    fun create(
        stateKeeper: StateKeeper,
        transferModel: ArticleListTransferModel
    ): ArticleListMainStore =
        object : ArticleListMainStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ArticleListMainStore",
            autoInit = true,
            initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(transferModel),
            bootstrapper = SimpleBootstrapper(Action.LoadContentType),
            executorFactory = { ExecutorImpl(service) },
            reducer = ReducerImpl()
        ) {
            // The supplier saves the live state under the same key that is consumed when the
            // initial state is chosen, so both calls must keep using an identical key for
            // restoration to work.
            init {
                stateKeeper.register(State::class.toString()) { state }
            }
        }

    /**
     * Executor [ArticleListMainStore].
     *
     * @param service Dependency provider, предоставляющий доступ к [WikiService].
     * @param mainContext Контекст основного потока.
     * @param ioContext Контектс потока для работы в фоне.
     * @param actionContext Контекст для сохранения режима отображения списка статей в
     * [ru.gardetra.sbis.wiki.generated.ArticleController].
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    internal class ExecutorImpl(
        private val service: DependencyProvider<WikiService>,
        private val mainContext: CoroutineContext = Dispatchers.Main,
        private val ioContext: CoroutineContext = Dispatchers.IO,
        private val actionContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>(mainContext) {

        /**
         * Holds the most recent save job so that a new toggle cancels a save that is still
         * running; only saveContentTypeAsync reads or writes it.
         */
        private var actionJob: Job? = null

        /**
         * Turns a stored display mode into a content type while keeping the carousel flag of the
         * desired type; for example, HIERARCHY with a desired CAROUSEL_LIST gives CAROUSEL_TABLE,
         * and LIST with TABLE gives LIST.
         */
        private fun ArticleListDisplayMode.mapContentType(desired: ArticleListContentType): ArticleListContentType =
            when (this) {
                ArticleListDisplayMode.LIST -> {
                    if (desired.withCarousel()){
                        ArticleListContentType.CAROUSEL_LIST
                    } else {
                        ArticleListContentType.LIST
                    }
                }
                ArticleListDisplayMode.HIERARCHY -> {
                    if (desired.withCarousel()){
                        ArticleListContentType.CAROUSEL_TABLE
                    } else {
                        ArticleListContentType.TABLE
                    }
                }
            }

        /**
         * The application is taken from the current state before the launch. The previous job is
         * cancelled first, and by default actionContext allows a parallelism of one, so saves run
         * one after another instead of racing.
         */
        private fun saveContentTypeAsync(
            type: ArticleListContentType,
            getState: () -> State
        ) {
            val application: KnowledgeBaseApplication = (getState().transferModel.baseContent).toApplicationType()
            actionJob?.cancel()
            actionJob = scope.launch(actionContext) {
                service.get().getArticleController().setArticleListDisplayMode(
                    application,
                    type.toDisplayMode()
                )
            }
        }

        /**
         * True only for CAROUSEL_TABLE and CAROUSEL_LIST.
         */
        private fun ArticleListContentType.withCarousel() = this in listOf(
            ArticleListContentType.CAROUSEL_TABLE, ArticleListContentType.CAROUSEL_LIST
        )

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.LoadContentType -> {
                    val transferModel = getState().transferModel
                    // The stored mode is used only when saving is enabled and the list is not in
                    // search mode; otherwise the type passed in the transfer model is applied
                    // directly.
                    if (transferModel.saveContentType && !transferModel.isSearchMode) {
                        scope.launch(ioContext) {
                            val displayMode = service.get().getArticleController().getArticleListDisplayMode(
                                (transferModel.baseContent).toApplicationType()
                            )
                            withContext(mainContext) {
                                // State is read again after the background call, so the carousel
                                // flag comes from the latest content type and not from the one
                                // captured before the wait.
                                dispatch(Message.UpdateContentType(displayMode.mapContentType(getState().transferModel.contentType)))
                                // The toolbar is refreshed only once the loaded type has been
                                // dispatched, because the button stays hidden until
                                // contentTypeLoaded is true.
                                executeIntent(Intent.LoadToolbarButtonState)
                                return@withContext
                            }
                        }
                    } else {
                        // This branch also sets contentTypeLoaded through the reducer, but it does
                        // not request a toolbar update itself.
                        dispatch(Message.UpdateContentType(transferModel.contentType))
                        return
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.LoadToolbarButtonState -> {
                    val transferModel = getState().transferModel
                    // The button is shown only when all four conditions hold; in any other case it
                    // is Invisible. List types get the picAlignJustify icon, and table types get
                    // menuAk.
                    val state = if (
                        getState().contentTypeLoaded
                        && transferModel.queryFilter != ArticleListQueryFilter.UNREAD
                        && !transferModel.isSearchMode
                        && transferModel.folderNavigationAvailability
                    ) {
                        when (transferModel.contentType) {
                            ArticleListContentType.CAROUSEL_LIST,
                            ArticleListContentType.LIST -> ToolbarButtonState.Icon(SabyIcon.Icon.picAlignJustify)

                            ArticleListContentType.CAROUSEL_TABLE,
                            ArticleListContentType.TABLE -> ToolbarButtonState.Icon(SabyIcon.Icon.menuAk)
                        }
                    } else {
                        ToolbarButtonState.Invisible
                    }
                    publish(Label.ShowToolbarButtonState(state))
                }

                is Intent.InvalidateSearchQuery -> {
                    // ClearSearchQuery only resets folderUuid. A non-null content type is applied
                    // and the FAB visibility is requested again, and the toolbar is refreshed last
                    // so that it sees the updated state.
                    dispatch(Message.ClearSearchQuery)
                    intent.contentType?.let {
                        dispatch(Message.UpdateContentType(it))
                        executeIntent(Intent.RequestFABVisibility)
                    }
                    executeIntent(Intent.LoadToolbarButtonState)
                }

                Intent.HandleToolbarButtonClick -> {
                    val contentType = getState().transferModel.contentType
                    // Switches between list and table but keeps the carousel: CAROUSEL_LIST
                    // becomes CAROUSEL_TABLE, TABLE becomes LIST.
                    val type = when (contentType) {
                        ArticleListContentType.CAROUSEL_LIST -> ArticleListContentType.CAROUSEL_TABLE
                        ArticleListContentType.LIST -> ArticleListContentType.TABLE
                        ArticleListContentType.CAROUSEL_TABLE -> ArticleListContentType.CAROUSEL_LIST
                        ArticleListContentType.TABLE -> ArticleListContentType.LIST
                    }
                    // The new type is persisted whenever saveContentType is set, whether or not a
                    // folder is open.
                    if (getState().transferModel.saveContentType) {
                        saveContentTypeAsync(type, getState)
                    }
                    val folderUuid = getState().transferModel.folderUuid
                    // With no open folder, the new type is applied at once, then the toolbar and
                    // FAB are refreshed and the UI reset is published. With an open folder, only
                    // CloseFolder with that uuid is published, and the content type in the state
                    // stays unchanged.
                    if (folderUuid == null) {
                        dispatch(Message.UpdateContentType(type))
                        executeIntent(Intent.LoadToolbarButtonState)
                        executeIntent(Intent.RequestFABVisibility)
                        publish(Label.ResetUiState)
                    } else {
                        publish(Label.CloseFolder(folderUuid))
                    }
                }

                // Both FAB intents are forwarded straight to the UI as labels, with no change to
                // the state.
                Intent.RequestFABVisibility -> publish(Label.UpdateFABVisibility)

                Intent.HandleFABClick -> publish(Label.DelegateFABClickToContent)
            }
        }
    }

    internal sealed interface Message {
        class UpdateContentType(val contentType: ArticleListContentType) : Message

        data object ClearSearchQuery : Message
    }

    /**
     * Every UpdateContentType marks the content type as loaded, including the one that comes
     * straight from the transfer model.
     */
    internal class ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message) = when (msg) {
            is Message.UpdateContentType -> copy(
                contentTypeLoaded = true,
                transferModel = transferModel.copy(contentType = msg.contentType)
            )
            // Only folderUuid is cleared; all other transfer model fields are kept.
            Message.ClearSearchQuery -> copy(transferModel = transferModel.copy(folderUuid = null))
        }
    }

    /**
     * The only action, sent once by the bootstrapper when the store is created.
     */
    internal sealed interface Action {
        data object LoadContentType : Action
    }
}
