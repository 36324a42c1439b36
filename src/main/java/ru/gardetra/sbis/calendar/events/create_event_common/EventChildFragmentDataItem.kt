/*
 * Models a closed, Parcelable set of items that all expose a name, icon, icon color and additional
 * text. Event takes all four from its constructor. EventRegulation and the two SubEvent kinds
 * supply only a name and return null for the other three. For the SubEvent kinds, the name is read
 * from a wrapped object. Because the interfaces are sealed, a `when` over the item kinds can be
 * exhaustive without an else branch.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.wtm_doc.generated.TimeOffCreationType

sealed interface EventChildFragmentDataItem : Parcelable {
    val name: String?
    val icon: SabyFontIcon?
    val iconColor: SbisColor?
    val additionalText: String?

    @Parcelize
    data class Event(
        val eventType: EventType,
        override val name: String,
        override val icon: SabyFontIcon?,
        override val iconColor: SbisColor,
        override val additionalText: String?,
    ) : EventChildFragmentDataItem

    @Parcelize
    data class EventRegulation(
        override val name: String?,
        val regulationId: Int,
    ) : EventChildFragmentDataItem {

        /**
         * Builds the item from a Regulation, using its title as the name and its id as
         * regulationId.
         */
        constructor(regulation: Regulation) : this(regulation.title, regulation.id)

        override val icon: SabyFontIcon? get() = null
        override val iconColor: SbisColor? get() = null
        override val additionalText: String? get() = null
    }

    /**
     * Groups the two kinds whose name comes from a wrapped generated object, so a `when` on
     * SubEvent has to handle only these two.
     */
    sealed interface SubEvent : EventChildFragmentDataItem {
        @Parcelize
        data class VacationSubtype(
            val subtype: VacationTypeInfo,
        ) : SubEvent {
            /**
             * The name is computed from subtype on each access rather than stored, so only subtype
             * goes into the Parcel.
             */
            override val name get() = subtype.name
            override val icon: SabyFontIcon? get() = null
            override val iconColor: SbisColor? get() = null
            override val additionalText: String? get() = null
        }

        @Parcelize
        data class SubEventInputOption(
            val inputOption: TimeOffCreationType,
        ) : SubEvent {
            /**
             * As with VacationSubtype, the name is taken from the wrapped option's title, and only
             * inputOption is parcelled.
             */
            override val name get() = inputOption.title
            override val icon: SabyFontIcon? get() = null
            override val iconColor: SbisColor? get() = null
            override val additionalText: String? get() = null
        }
    }
}
