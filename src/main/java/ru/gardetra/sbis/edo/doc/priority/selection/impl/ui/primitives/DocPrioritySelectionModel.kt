package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives

import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Модель отображения экрана выбора приоритета документа.
 *
 */
internal data class DocPrioritySelectionModel(

    /**
     * Элементы для выбора приоритета
     */
    val prioritiesSelectionItems: List<DocPrioritySelectionItem>,

    /**
     * Параметры для отображения стаб-вью
     */
    val stubViewCase: StubViewCase?,

    /**
     * Признак отображения затенения поверх списка приоритетов
     */
    val isLoading: Boolean
)
