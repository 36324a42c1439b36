/*
 * Binds a required text and an optional image URL into one list item. The layout reaches both
 * fields through the single variable registered in createBindingVariables, and equality needs both
 * fields to match.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM

class MainChangesTextWithImageItem(
    val text: String,
    val imageUrl: String?
) : UniversalBindingItem(MainChangesTextWithImageItem::class.java.name),
    ClickableNotificationVM {

    override fun getViewType() = 5

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.MainChangesTextWithImageVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MainChangesTextWithImageItem

        if (text != other.text) return false
        return imageUrl == other.imageUrl
    }

    /**
     * Combines the two field hashes with the multiplier 31, mirroring the field-by-field check in
     * equals; for example, a null imageUrl gives 31 times the text hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }
}
