package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.handler

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionAction
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract.ExtensionLabel

/**
 * Обработчик расширений карточки документа,
 * который умеет обрабатывать типизированные данные и эмитить действия.
 */
interface ExtensionLabelHandler {

    /**
     * Действия расширения.
     */
    val actions: Flow<ExtensionAction>

    /**
     * Поток лейблов расширения.
     */
    val labels: Flow<ExtensionLabel>

    /**
     * Попробовать обработать [label]. Здесь выполняется действие для этого типа лейбла.
     * @return [Boolean] true если лейбл был обработан, иначе - false.
     */
    fun tryHandle(label: ExtensionLabel): Boolean
}
