package ru.gardetra.sbis.edo.additional_fields.vm.item.base

import kotlinx.coroutines.flow.StateFlow

/**
 * VM элемента списка доп. реквизитов: поля или группы.
 */
interface ItemVM {

    /** Уровень вложенности элемента в группы. */
    val itemLevel: StateFlow<Int>
}
