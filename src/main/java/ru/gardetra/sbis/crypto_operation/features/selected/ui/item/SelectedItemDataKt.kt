@file:JvmName("SelectedItemDataKt")

package ru.gardetra.sbis.crypto_operation.features.selected.ui.item

/** Обработчик выбора варианта реагирования в UI-элементе. */
typealias SelectedOptionHandler = (SelectedOption) -> Unit
