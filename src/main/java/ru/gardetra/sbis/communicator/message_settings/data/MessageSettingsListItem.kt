/*
 * Parcelable, comparable parent of the message settings list rows; by default two rows count as
 * the same item only when they are equal.
 */
package ru.gardetra.sbis.communicator.message_settings.data

import android.os.Parcelable

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

sealed interface MessageSettingsListItem : ComparableItem<MessageSettingsListItem>, Parcelable {
    override fun areTheSame(otherItem: MessageSettingsListItem): Boolean = this == otherItem
}
