package ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.utils

/** Переводит значение [old] из диапазона [oldMin]..[oldMax] в диапазон [newMin]..[newMax] */
internal fun transformRange(old: Float, oldMax: Float, oldMin: Float, newMax: Float, newMin: Float): Float =
    (((old - oldMin) * (newMax - newMin)) / (oldMax - oldMin)) + newMin
