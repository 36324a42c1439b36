package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.design.view_ext.clickabletext.IdentifiableTextClickListener

/**
 * Действие по нажатию на описание значения поля: вызывает [action] при нажатии на любой фрагмент.
 */
internal class DescClickAction(private val action: () -> Unit) : IdentifiableTextClickListener {

    override fun onClick(id: Int) = action()
}
