package ru.gardetra.sbis.edo.doc.card.view_model

import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListDataSourceEditable

/**
 * Триггер запуска состояния частичного редактирования для карточки документа.
 *
 * @param Doc тип документа
 */
internal fun interface PartialEditModeTrigger<in Doc> {
    /**
     * Запускает составляющие частичного редактирования документа данные.
     * @param dataSource источник данных для которого выполняется частичное редактирование.
     */
    fun startPartialEditMode(dataSource: DocCardListDataSourceEditable<Doc>)
}
