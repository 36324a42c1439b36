/*
 * Parcelable factory for the positioned container; it holds no state and returns a new content
 * object on each call.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

@Parcelize
class LunchDaysOfWeekContentCreator : ContentCreator<LunchDaysOfWeekFragmentContent>,
    Parcelable {

    override fun createContent(): LunchDaysOfWeekFragmentContent {
        return LunchDaysOfWeekFragmentContent()
    }
}
