/*
 * Packs the two VacationInfo snapshots, the date, and the optional link and compensation settings
 * into a Bundle under VacationInfoFragment's argument keys, then wraps it in
 * VacationInfoFragmentContent. Because the creator is Parcelable itself, it can be stored and
 * called again to rebuild the same content.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import java.util.Date

/**
 *  Создатель контента информации по отпуску.
 */
@Parcelize
internal class VacationInfoDialogFragmentCreator(
    private val atDate: VacationInfo,
    private val atEnd: VacationInfo,
    private val date: Date?,
    private val vacationDataForLink: VacationDataForLink? = null,
    private val showCompensationLink: Boolean = false,
    private val  compensationChainId: Long? = null
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        val arguments = Bundle()
        arguments.putParcelable(VacationInfoFragment.ARG_INFO_AT_DATE, atDate)
        arguments.putParcelable(VacationInfoFragment.ARG_INFO_AT_YEAR_END, atEnd)
        arguments.putSerializable(VacationInfoFragment.ARG_INFO_DATE, date)
        arguments.putParcelable(VacationInfoFragment.ARG_INFO_DATE_FOR_LINK, vacationDataForLink)
        arguments.putBoolean(VacationInfoFragment.ARG_INFO_COMPENSATION_LINK, showCompensationLink)
        // The chain id is written only when present, so the fragment can detect its absence with
        // containsKey instead of reading getLong's default of 0.
        if (compensationChainId != null) {
            arguments.putLong(VacationInfoFragment.ARG_INFO_COMPENSATION_CHAIN_ID, compensationChainId)
        }
        return VacationInfoFragmentContent(arguments)
    }
}
