package ru.gardetra.sbis.edo.common.mvi.base

import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.MviView
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry

/**
 * Базовый класс биндера по паттерну MVI.
 *
 * @param stateProviderRegistry реестр, в котором регистрируется состояние [store], если оно [Parcelable].
 * @param store основной [MviStore] для хранения состояния и работы с ним.
 *
 * @param StoreState состояние модели представления.
 * @param StoreAction действия, принимаемые основным [MviStore].
 * @param StoreEvent события, возвращаемые основным [MviStore].
 * @param ViewState отображаемое состояние.
 * @param ViewAction действия, принимаемые вью для обработки изменения состояния.
 * @param ViewEvent события, возвращаемые вью о действиях пользователя.
 */
@Deprecated(
    message = "Нужно использовать MviKotlin"
)
abstract class MviBinder<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>(
    stateProviderRegistry: StateProviderRegistry<StoreState>,
    store: MviStore<StoreState, StoreAction, StoreEvent>
) : DefaultLifecycleObserver {

    /**
     * Внутреннее хранилище состояния.
     */
    private val store = store

    /**
     * Область видимости для работы связывателя.
     */
    val mainScope = MainScope()

    /**
     * Область видимости сбора жизненных циклов вью, не отменяемая при уничтожении вью.
     */
    private val bindScope = MainScope()

    /**
     * Корутина, собирающая жизненные циклы вью последнего [bind].
     */
    private var bindJob: Job? = null

    /**
     * Вью.
     */
    private var view: MviView<ViewState, ViewAction, ViewEvent>? = null

    /**
     * Текущее состояние вью, которое необходимо отрисовать,
     * но вью еще не перешла в состояние [Lifecycle.State.RESUMED].
     * @see MviView.viewLifecycle
     */
    private var pendingState: ViewState? = null

    /**
     * Коллекция действий, которыми обработано состояние вью,
     * но вью еще не перешла в состояние [Lifecycle.State.RESUMED].
     * @see MviView.viewLifecycle
     */
    private val pendingActions = mutableListOf<ViewAction>()

    init {
        // Checked once, against the initial state only. The registered lambda reads the store's
        // current value on each call, not the value seen here.
        if (store.state.value is Parcelable) {
            stateProviderRegistry.register { this.store.state.value }
        }
    }

    /**
     * Обработка [action] для [view].
     */
    private fun handleAction(view: MviView<*, ViewAction, *>, action: ViewAction) {
        // Unlike state, every action is queued and replayed in order on resume.
        if (view.isResumed()) {
            view.handleAction(action)
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Возвращает значение, показывающее что текущий [MviView] находится в состоянии [Lifecycle.State.RESUMED] или выше.
     * @see MviView.viewLifecycle
     */
    private fun MviView<*, *, *>.isResumed() =
        viewLifecycle.value
            ?.currentState
            ?.isAtLeast(Lifecycle.State.RESUMED)
            ?: false


    /**
     * Отрисовка текущего [view] состояния [viewState].
     */
    private fun render(view: MviView<ViewState, *, *>, viewState: ViewState) {
        // Only the latest state is kept until RESUMED. Earlier unrendered states are overwritten
        // and never drawn.
        if (view.isResumed()) {
            view.render(viewState)
        } else {
            // Запоминает состояние до перехода вью в состояние RESUMED,
            // чтобы затем его отрисовать.
            pendingState = viewState
        }
    }

    /**
     * Связывание [view] с основным [MviStore].
     */
    fun bind(view: MviView<ViewState, ViewAction, ViewEvent>) {
        this.view = view
        // The previous bind is cancelled, so it does not hold the old view.
        bindJob?.cancel()
        bindJob = bindScope.launchMainNow {
            // Each emitted lifecycle starts a new round of collectors. A null lifecycle is
            // skipped.
            view.viewLifecycle.collect { lifecycle ->
                lifecycle?.whenCreated {
                    this@MviBinder.view = view
                    /**
                     * Коллект событий вью для преобразования в действие основному [MviStore].
                     */
                    mainScope.launchMainNow {
                        // Launched in mainScope rather than in the whenCreated block, so these
                        // collectors keep running until onDestroy cancels them.
                        viewEventsToStoreActions(view.events).collect { storeAction ->
                            store.newAction(storeAction)
                        }
                    }
                    /**
                     * Коллект стейта основного [MviStore] для преобразования в состояние вью.
                     */
                    mainScope.launchMainNow {
                        storeStateToViewState(store.state).collect { render(view, it) }
                    }
                    /**
                     * Коллект событий основного [MviStore] для преобразования в действие вью.
                     */
                    mainScope.launchMainNow {
                        storeEventsToViewAction(store.events).collect { handleAction(view, it) }
                    }
                }
                // Runs after whenCreated has resumed, so the view is at least CREATED. A newly
                // added observer gets the events up to the current state replayed, so onResume
                // fires at once if the view is already resumed and flushes the buffers.
                lifecycle?.addObserver(this@MviBinder)
            }
        }
    }

    /**
     * Трансформация событий вью в действия для основного [MviStore].
     * @param viewEvents событие вью.
     * @return действие для основного [MviStore].
     */
    abstract suspend fun viewEventsToStoreActions(viewEvents: Flow<ViewEvent>): Flow<StoreAction>

    /**
     * Трансформация состояния основного [MviStore] в состояние для вью.
     * @param storeState состояние основного [MviStore].
     * @return состояние для вью.
     */
    abstract suspend fun storeStateToViewState(storeState: StateFlow<StoreState>): StateFlow<ViewState>

    /**
     * Трансформация событий основного [MviStore] в действие для вью.
     * @param storeEvents событие основного [MviStore].
     * @return действие для вью.
     */
    abstract suspend fun storeEventsToViewAction(storeEvents: Flow<StoreEvent>): Flow<ViewAction>

    /**
     * Освобождение ресурсов.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pendingState = null
        view = null
        // Only the children are cancelled, so mainScope stays active and a later bind can launch
        // into it again.
        mainScope.coroutineContext.cancelChildren()
    }

    /**
     * При переходе вью в состояние [Lifecycle.State.RESUMED] или выше
     * обрабатываются отложенные действия или состояние, при необходимости.
     * @see pendingState
     * @see pendingActions
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A resume with no bound view is reported through safeThrow, and the buffers are left
        // untouched.
        view?.let { view ->
            pendingState?.let { view.render(it) }
            // Cleared so the same state is not drawn again on the next resume.
            pendingState = null

            pendingActions.forEach { view.handleAction(it) }
            // Cleared after the replay so each buffered action reaches the view only once.
            pendingActions.clear()
        } ?: safeThrow(IllegalStateException("View was null"))
    }

    /**
     * Освобождение ресурсов вложенных объектов.
     */
    internal fun release() {
        // Not called from onDestroy. The owner has to call it separately to release the store.
        store.release()
    }
}
