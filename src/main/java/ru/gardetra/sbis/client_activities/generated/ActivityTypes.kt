/*
 * Groups string constants naming the activity kinds used in events. The data class itself holds
 * only a placeholder, so the values are reached through the companion.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Типы активностей использующихся в событиях.
 */
@Keep
data class ActivityTypes(
    val dummy: Unit? = null
) {
    companion object {
        /**
         * Values mix Latin and Cyrillic spellings, so they must be matched exactly as written.
         */
        const val BOOKING : String = "Booking"
        const val BROADCAST : String = "АвторассылкаПисем"
        const val DEAL_EVENT : String = "DealEvent"
        const val DOCUMENT : String = "Документ"
        const val ENTRY_IN_SALON : String = "EntryInSalon"
        const val EVENT : String = "Событие"
        const val LOYALITY : String = "Лояльность"
        const val MANUAL_CHANGE : String = "РучноеИзм"
        const val PLANNED_EVENT : String = "Planned"
        const val RECLAMATION : String = "Рекламация"
        const val REVIEW : String = "Отзыв"
        const val SALE : String = "Sale"
    }
}
