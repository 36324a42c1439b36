package ru.gardetra.sbis.instruction_card_edo.ui

import androidx.annotation.ColorInt

import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель элемента с данными регламента в карточке инструкции.
 */
internal data class RegulationItem(
    val regulationsTitle: String,
    val creationDate: String,
    val stateIcon: SabyFontIcon?,
    @ColorInt val stateIconColor: Int,
    val isImportant: Boolean
) {
    /**
     * Создать элемент списка для показа регламента в карточке.
     */
    fun createBindingItem() = BindingItem(
        item = this,
        layoutId = R.layout.instruction_card_item_regulation,
    )
}
