/*
 * Creates collage sub-headers for the timeline: the builder collects the inherited group fields
 * plus collage names and their color, and build() copies them into the immutable data class.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm.old

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Хедер для коллажа
 */
data class CollageTimelineSubHeaderItem(
    override val groupId: Long,
    override val personViewData: List<PersonData>,
    override val clickAction: () -> Unit,
    val collageNames: String,
    @ColorInt val collageNamesColor: Int
) : TimelineSubHeaderItem() {

    class Builder : TimelineSubHeaderItem.Builder() {
        /**
         * Stays 0 unless set, which as an ARGB color int is fully transparent.
         */
        @ColorInt
        var collageNamesColor: Int = 0
        var collageNames: String = ""

        /**
         * Returns the base type, so callers must cast to read the collage fields.
         */
        override fun build(): TimelineSubHeaderItem =
            CollageTimelineSubHeaderItem(
                groupId,
                personViewData,
                clickAction,
                collageNames,
                collageNamesColor
            )
    }
}
