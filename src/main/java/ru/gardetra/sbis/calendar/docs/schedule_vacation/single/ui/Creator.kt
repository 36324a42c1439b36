/*
 * Parcelable recipe that creates ScheduleVacationSinglePositionsFragment from its stored position
 * list and optional chain id whenever createFragment is called.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class Creator(
    private val list: ArrayList<SimplePosition>,
    private val chainId: Long?
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment = ScheduleVacationSinglePositionsFragment.newInstance(
        list,
        chainId
    )
}
