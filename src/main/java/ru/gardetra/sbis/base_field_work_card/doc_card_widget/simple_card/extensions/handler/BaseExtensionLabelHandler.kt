package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel

/**
 * Базовая имплементация обработчика расширений карточки документа,
 * который умеет мапить входящие типизированные данные и выполнять зависящие от типа операции
 * показа типизированных данных и эмита действий.
 */
abstract class BaseExtensionLabelHandler<in L : ExtensionLabel, A : ExtensionAction>(
    private val mapper: ExtensionTypeMapper<L, A>
) : ExtensionLabelHandler {

    /**
     * No replay: an action sent while nobody collects is dropped. With collectors, one extra
     * action may wait in the buffer before sending fails.
     */
    private val _actions = MutableSharedFlow<ExtensionAction>(
        extraBufferCapacity = 1
    )
    override val actions: Flow<ExtensionAction> = _actions.asSharedFlow()

    /**
     * Replay 1 gives a late collector the latest label. Up to 10 more can wait for slow
     * collectors.
     */
    private val _labels = MutableSharedFlow<ExtensionLabel>(
        replay = 1,
        extraBufferCapacity = 10
    )
    override val labels: Flow<ExtensionLabel> = _labels.asSharedFlow()

    /**
     * Обработать тайпсейфового лейбла [label]. Здесь выполняется действие для этого типа лейбла.
     */
    abstract fun handle(label: L)

    /**
     * Встать в очередь действий на [action].
     */
    fun emit(action: A) {
        // tryEmit never suspends. When the buffer is full, the action is lost and the false result
        // is ignored.
        _actions.tryEmit(action)
    }

    /**
     * Обновить лейбл у расширения.
     */
    fun emitLabel(label: ExtensionLabel) {
        _labels.tryEmit(label)
    }

    override fun tryHandle(label: ExtensionLabel): Boolean {
        // Null means the label is not of this handler's type. Returning false lets the caller
        // offer it to another handler.
        val mapped = mapper.mapLabel(label) ?: return false
        handle(mapped)
        return true
    }
}
