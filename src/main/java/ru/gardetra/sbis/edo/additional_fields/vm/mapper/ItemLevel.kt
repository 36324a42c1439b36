package ru.gardetra.sbis.edo.additional_fields.vm.mapper

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Уровень вложенности элемента: число групп над ним; 0 - элемент верхнего уровня.
 */
internal fun AdditionalItemModel.itemLevel(): Int =
    generateSequence(parent) { it.parent }.count()
