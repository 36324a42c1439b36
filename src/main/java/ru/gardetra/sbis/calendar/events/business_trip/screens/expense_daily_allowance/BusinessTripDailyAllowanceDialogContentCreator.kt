/*
 * Parcelable factory that stores the five dialog parameters so the container can rebuild the
 * content, for example after recreation. Each createContent call returns a new
 * BusinessTripDailyAllowanceDialogContent built from the stored values, passed through unchanged.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_daily_allowance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList

/**
 * Создатель контента диалога с перечнем суточных.
 */
@Parcelize
internal class BusinessTripDailyAllowanceDialogContentCreator(
    private val isEditable: Boolean,
    private val title: String,
    private val dailyAllowanceList: BTDailyAllowanceList,
    private val totalSum: Double?,
    private val isTotalSumLocked: Boolean,
) : ContentCreator<FragmentContent>, Parcelable {
    override fun createContent(): FragmentContent =
        BusinessTripDailyAllowanceDialogContent(
            isEditable = isEditable,
            title = title,
            dailyAllowanceList = dailyAllowanceList,
            totalSum = totalSum,
            isTotalSumLocked = isTotalSumLocked
        )
}
