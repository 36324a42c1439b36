/*
 * Holds the crypto operation's state and its selected list item as a ViewModel. Every state change
 * goes through the same Mutex, which makes each check-and-set step atomic. Callers move the state
 * along: onConfiguration sets Idle, onProcess and onProcessAccepted set Processing, and a terminal
 * onResult sets Result and then Idle. Once onDetached has set Detached, none of these calls change
 * the state again. execute sets no state itself and only posts ExecuteRequested on the bus.
 */
package ru.gardetra.sbis.crypto_operation.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.crypto_common.data_utils.flow.SyncStateFlow
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationItemData
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationResult
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData
import ru.gardetra.sbis.crypto_operation.host.base.HostDiHolder
import ru.gardetra.sbis.crypto_operation.host.base.OperationStateHolder
import ru.gardetra.sbis.crypto_operation.host.di.HostDiComponent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент криптооперации: хранит состояние [CryptoOperationState] и выбранный элемент списка.
 */
internal class ComponentImpl(config: CryptoOperationComponent.Config) : ViewModel(),
    CryptoOperationComponent,
    OperationStateHolder,
    HostDiHolder,
    BusScopeHolder<ComponentEvent> {

    /**
     * Компонент DI хоста, обнуляется при уничтожении компонента.
     */
    override var hostDiComponent: HostDiComponent? = null

    /**
     * Coroutines started by the state-changing methods run in viewModelScope, so they are
     * cancelled when the ViewModel is cleared.
     */
    override val coroutineScope: CoroutineScope = viewModelScope

    /**
     * Состояние [CryptoOperationState].
     */
    private val _state: SyncStateFlow<CryptoOperationState> = SyncStateFlow(CryptoOperationState.Initializing)

    /**
     * Guards each read-compare-set on _state, so a launched transition cannot overwrite a Detached
     * set at the same moment.
     */
    private val stateMutex = Mutex()

    /**
     * Выбранный элемент [Item].
     */
    private val _item = MutableStateFlow<Item<out SelectedItemData, out RecyclerView.ViewHolder>?>(null)

    init {
        log("Создание CryptoOperationComponent")
    }

    /**
     * Applies a transition only if the current state is not Detached and differs from the target.
     * For example, Idle while Idle makes no set call, and Processing after Detached is dropped.
     */
    private suspend fun setState(state: CryptoOperationState) {
        stateMutex.withLock {
            if (_state.value != CryptoOperationState.Detached && _state.value != state) {
                _state.set(state)
            }
        }
    }

    override fun execute() {
        log("CryptoOperationComponent: запрос выполнения")
        postOnBus(ComponentEvent.ExecuteRequested)
    }

    override val state: StateFlow<CryptoOperationState>
        get() = _state

    override val item: StateFlow<Item<out CryptoOperationItemData, out RecyclerView.ViewHolder>?>
        get() = _item as StateFlow<Item<out CryptoOperationItemData, out RecyclerView.ViewHolder>?>

    public override fun onCleared() {
        log("Удаление CryptoOperationComponent")
        // Drops the DI component reference before the ViewModel's own cleanup runs.
        hostDiComponent = null
        super.onCleared()
    }

    // region OperationStateHolder
    /**
     * @see OperationStateHolder.onConfiguration
     */
    override fun onConfiguration() {
        // The switch to Idle is launched, so it happens after this call returns and only if the
        // state is not Detached.
        coroutineScope.launch { setState(CryptoOperationState.Idle) }
    }
    // endregion

    // region BusScopeHolder
    /**
     * @see BusScopeHolder.onCoroutineStart
     */
    override fun onCoroutineStart() {
        super<BusScopeHolder>.onCoroutineStart()
    }

    /**
     * @see BusScopeHolder.onCoroutineTerminate
     */
    override fun onCoroutineTerminate() {
        super<BusScopeHolder>.onCoroutineTerminate()
    }

    /**
     * @see BusScopeHolder.onCoroutineError
     */
    override fun onCoroutineError(data: MessageData?) {
        super<BusScopeHolder>.onCoroutineError(data)
    }

    /**
     * @see BusScopeHolder.onCoroutineTimeout
     */
    override fun onCoroutineTimeout() {
        super<BusScopeHolder>.onCoroutineTimeout()
    }

    /**
     * @see BusScopeHolder.postOnBus
     */
    override fun postOnBus(vararg events: ComponentEvent) {
        super<BusScopeHolder>.postOnBus(*events)
    }
    // endregion

    override suspend fun onDetached() {
        // Makes Detached final: every later transition checks for it under this lock and leaves
        // the state alone.
        stateMutex.withLock {
            if (_state.value != CryptoOperationState.Detached) {
                _state.set(CryptoOperationState.Detached)
            }
        }
    }

    override fun onItemSet(item: Item<out SelectedItemData, out RecyclerView.ViewHolder>) {
        // A new item is ignored when its data equals the current item's data; the first item is
        // always stored because the value starts as null.
        if (_item.value != null && _item.value?.data == item.data) return
        _item.value = item
    }

    override fun onProcess() {
        // Sets Processing without blocking the caller, unlike onProcessAccepted, which suspends
        // until the lock is held and the state is set.
        coroutineScope.launch { setState(CryptoOperationState.Processing) }
    }

    /**
     * Suspends the caller until Processing is in place, unless the state is already Detached.
     */
    override suspend fun onProcessAccepted() {
        stateMutex.withLock {
            if (_state.value != CryptoOperationState.Processing && _state.value != CryptoOperationState.Detached) {
                _state.set(CryptoOperationState.Processing)
            }
        }
    }

    override fun onResult(result: CryptoOperationResult, isTerminal: Boolean) {
        // Non-terminal results leave the state unchanged.
        if (!isTerminal) return
        coroutineScope.launch {
            stateMutex.withLock {
                if (_state.value != CryptoOperationState.Detached) {
                    log("Результат: result=$result")
                    // Result and then Idle are set inside one lock hold, so no other transition
                    // can run between them and the state ends at Idle.
                    _state.set(CryptoOperationState.Result(result))
                    _state.set(CryptoOperationState.Idle)
                }
            }
        }
    }
}
