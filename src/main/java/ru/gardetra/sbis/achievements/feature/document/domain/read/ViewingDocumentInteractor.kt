/*
 * Manages the state of one achievement document card opened for viewing. It publishes Loading,
 * Success or Failure through `state`, fed by `dataLoader` reads, `subscriptionManager` callbacks
 * and edit-transaction events. `updateState` keeps `state` and `documentOnScreen` in step.
 * `viewingState`, derived from the extension state, is handed to the edit transaction manager. All
 * coroutines run in one IO scope that `close` cancels together with the subscriptions.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.di.EditTransactionManagerFactory
import ru.gardetra.sbis.achievements.feature.document.di.SubscriptionManagerFactory
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.toStubContent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.piv_card.generated.StubType

/**
 * Бизнес-логика для досье на просмотр.
 */
internal class ViewingDocumentInteractor constructor(
    private val dataLoader: ViewingDataLoader,
    private val subscriptionManager: SubscriptionManager,
    private val viewingArgs: ViewingDocumentArgs,
    editTransactionManagerFactory: EditTransactionManagerFactory,
    extensionState: StateFlow<DocCardExtensionState<AchievementDocument>>,
    initialState: DocCardReadUseCase.State<AchievementDocument>,
    ioDispatcher: CoroutineDispatcher,
) : DocCardReadUseCase<AchievementDocument>, DocCardEditUseCase<AchievementDocument> {

    /**
     * Конструктор для внедрения через @AssistedInject, создаёт менеджер подписок через фабрику.
     */
    @AssistedInject
    constructor(
        dataLoader: ViewingDataLoader,
        subscriptionManagerFactory: SubscriptionManagerFactory,
        editTransactionManagerFactory: EditTransactionManagerFactory,
        @Assisted viewingState: StateFlow<DocCardExtensionState<AchievementDocument>>,
        @Assisted viewingArgs: ViewingDocumentArgs,
    ): this(
        dataLoader = dataLoader,
        subscriptionManager = subscriptionManagerFactory.create(viewingArgs),
        viewingArgs = viewingArgs,
        editTransactionManagerFactory = editTransactionManagerFactory,
        extensionState = viewingState,
        initialState = DocCardReadUseCase.State.Loading(),
        ioDispatcher = Dispatchers.IO,
    )

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; after `close`
     * cancels this scope, later launches do not run.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Null results of `extractViewingState` are dropped, so the last non-null value is kept.
     * Eagerly starts collecting at construction, and `ViewingState()` is the value until the first
     * non-null one arrives.
     */
    private val viewingState = extensionState
        .map { extractViewingState(it) }
        .filterNotNull()
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            ViewingState()
        )

    /**
     * Property initializers run in declaration order, so this must stay after `scope` and
     * `viewingState`. The init block below also relies on it already existing.
     */
    private val editTransactionManager = editTransactionManagerFactory.create(
        state = viewingState,
        scope = scope,
        viewingArgs = viewingArgs,
        subscriptionManager = subscriptionManager,
    )

    /**
     * Ссылка на последнюю подгрузку документа из cache при попытке использовать моментально из cache.
     */
    private var loadFromCacheJob: Job? = null

    /**
     * Последний загруженный документ для отображения на экране.
     */
    private var documentOnScreen: AchievementDocument? = null

    /**
     * The AssistedInject constructor passes Loading, so the screen starts in a loading state until
     * a read or subscription publishes something else.
     */
    override val state = MutableStateFlow(initialState)

    /**
     * Runs after every property above is set, so callbacks registered here can safely touch
     * `state`, `scope` and `editTransactionManager`.
     */
    init {
        subscribeToChangeEditTransactionState()
        subscriptionManager.initSubscriptions(
            updateState = ::updateState,
            handleError = ::handleError
        )
        subscriptionManager.initEditSubscriptions(
            scope = scope,
            updateDoc = { document ->
                documentOnScreen = document
                state.value = DocCardReadUseCase.State.Success(document)
            }
        )
    }

    /**
     * Обработать ситуацию, если при выполнении запроса на чтение произошла ошибка,
     * и подставить в [state] состояние в виде заглушки.
     *
     * @param stub заглушка, через которую отображается состояние ошибки.
     */
    private fun handleError(stub: StubType) {
        // The stub's action works as a retry: it starts a synced read unless one is already in
        // progress.
        updateState(DocCardReadUseCase.State.Failure(
            noDocStubContentFactory = {
                stub.toStubContent {
                    // Example: two quick taps on the stub. The first launches `read(true)`, which
                    // emits Loading. The second sees Loading and returns, so only one read starts.
                    if (state.value is DocCardReadUseCase.State.Loading) return@toStubContent
                    scope.launch { read(true) }
                }
            },
            overDocReaction = null
        ))
    }

    /**
     * Опубликовать в [state] состояние успешного отображения документа.
     *
     * @param value текущий документ на экране.
     */
    private fun setAsSuccessState(value: AchievementDocument) {
        updateState(DocCardReadUseCase.State.Success(value))
    }

    /**
     * Подписка на события из менеджера транзакций редактирования.
     */
    private fun subscribeToChangeEditTransactionState() {
        // Collection lasts for the lifetime of `scope`. The lambdas read `loadFromCacheJob` and
        // `documentOnScreen` when called, not when subscribed. This lets the manager wait for a
        // pending cache read before using the document on screen.
        scope.launch {
            editTransactionManager.collectChangeEditTransactionState(
                waitLoadDataFromCache = { loadFromCacheJob?.join() },
                getDocumentOnScreen = { documentOnScreen },
                updateState = ::updateState,
            )
        }
    }

    /**
     * Обновить состояние документа.
     *
     * @param state новое состояние.
     */
    private fun updateState(state: DocCardReadUseCase.State<AchievementDocument>) {
        // `documentOnScreen` changes only on Success. Loading and Failure keep the previous
        // document, so `loadMoreEmployees` and edit transactions can still use it.
        this.state.value = state
        (state as? DocCardReadUseCase.State.Success)?.let {
            documentOnScreen = it.document
        }
    }

    override fun close() {
        // `loadFromCacheJob` is a child of `scope`, so cancelling the scope already stops it. The
        // explicit cancel and the reset below clear the stored reference.
        scope.cancel()
        subscriptionManager.clearAllSubscriptions()
        loadFromCacheJob?.cancel()
        loadFromCacheJob = null
    }

    /**
     * Загрузить следующую страницу сотрудников.
     */
    fun loadMoreEmployees() {
        // If no document has loaded yet, the launched coroutine does nothing. `isEdit` is read
        // when the coroutine runs.
        scope.launch {
            documentOnScreen?.let {
                dataLoader.loadMoreEmployees(
                    isEdit = viewingState.value.isEdit,
                    document = it,
                    updateState = ::updateState
                )
            }
        }
    }

    override suspend fun edit(doc: AchievementDocument): DocCardEditUseCase.Result<AchievementDocument> {
        return editTransactionManager.edit(doc = doc)
    }

    override suspend fun read(isNeedSync: Boolean) {
        // Emitting Loading first also makes the stub retry action ignore further taps while this
        // read runs.
        state.emit(DocCardReadUseCase.State.Loading())

        // The synced path runs in the caller's coroutine and enables subscriptions before reading.
        // Only a non-null document is published.
        if (isNeedSync) {
            // syncData
            subscriptionManager.enableSubscriptions()
            dataLoader.readDocumentAndSync(viewingArgs)?.let {
                setAsSuccessState(it)
            }
        } else {
            // fastCacheRead
            loadFromCacheJob?.cancel()
            loadFromCacheJob = scope.launch {
                dataLoader.readDocumentFromCache(viewingArgs)?.let {
                    setAsSuccessState(it)
                }
            }
        }
    }
}
