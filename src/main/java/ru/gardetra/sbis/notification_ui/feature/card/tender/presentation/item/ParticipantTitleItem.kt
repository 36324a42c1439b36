/*
 * A header row above the participant rows for data binding. It exposes itself under
 * BR.ParticipantTitle and reports the participant title view type.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.TenderCardViewTypeContract

/**
 * The id is just the class name, so every title item shares one id whatever its title; only equals
 * tells them apart by text.
 */
internal class ParticipantTitleItem(
    val title: String,
) : UniversalBindingItem(ParticipantTitleItem::class.java.name) {

    override fun getViewType(): Int = TenderCardViewTypeContract.PARTICIPANT_TITLE_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.ParticipantTitle, this@ParticipantTitleItem)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantTitleItem || javaClass != other.javaClass) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int = title.hashCode()
}
