package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Сравнение элементов списка контактов для [ContactsAdapter]: по uuid, по содержимому (без значения
 * поля в режиме редактирования) и с payload частичного обновления.
 */
internal class ContactDiffCallback : DiffUtil.ItemCallback<ContactVm>() {

    override fun areItemsTheSame(oldItem: ContactVm, newItem: ContactVm): Boolean =
        oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: ContactVm, newItem: ContactVm): Boolean =
        oldItem.areContentsTheSameExceptValue(newItem)

    override fun getChangePayload(oldItem: ContactVm, newItem: ContactVm): Any? =
        oldItem.getChangePayload(newItem)
}
