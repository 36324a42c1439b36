package ru.gardetra.sbis.design.selection.ui.contract.list

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Преобразование ответа сервиса [SOURCE] в элементы списка выбора [DATA].
 */
fun interface ListMapper<in SOURCE, out DATA : SelectorItemModel> {

    /**
     * Элементы списка выбора из ответа [source].
     */
    operator fun invoke(source: SOURCE): List<DATA>
}
