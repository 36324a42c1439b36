/*
 * Parcelable holder of the dialog's rules, title and deviation flag. Each createContent call
 * builds a fresh DialogRulesContent from them through newInstance, so the creator can be parcelled
 * and the content rebuilt from it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

@Parcelize
internal class DialogRulesCreator(
        val list: List<ScheduleVacationSingleErrorRules>,
        val title: String,
        val deviation: Boolean?
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent = DialogRulesContent.newInstance(list, title, deviation)
}
