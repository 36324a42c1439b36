/*
 * Defines the UI events of the about-me section and maps each one to the store intent it triggers
 * through toAboutMeIntent, so the view only emits events and the store only receives intents.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.about_me.store.AboutMeIntent

sealed interface Event {
    @ExcludeFromCoverageGenerated
    object BirthdayFormatVisibilityClick : Event {
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.BirthdayFormatVisibilityClick
    }

    @ExcludeFromCoverageGenerated
    object BirthdayVisibilityClick : Event {
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.BirthdayVisibilityClick
    }

    @ExcludeFromCoverageGenerated
    object BirthdayEditValueClick : Event {
        /**
         * Tapping the birthday value opens the date picker instead of sending a click intent with
         * a matching name.
         */
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.OpenBirthdayDatePicker
    }

    @ExcludeFromCoverageGenerated
    object GenderClick : Event {
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.GenderClick
    }

    @ExcludeFromCoverageGenerated
    data class AboutMeTextChanged(
        val newText: String
    ) : Event {
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.AboutMeTextChanged(newText)
    }

    @ExcludeFromCoverageGenerated
    data class BlockClick(val area: BlockArea) : Event {
        override fun toAboutMeIntent(): AboutMeIntent = AboutMeIntent.BlockClick(area)
    }

    /**
     * Each subtype overrides this: the click objects map to intents with no data, while the text
     * and block events pass their value along.
     */
    fun toAboutMeIntent(): AboutMeIntent
}
