package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Данные документа "Принудительный простой"
 *
 * @param dateFormatted дата в отформатированном виде
 * @param reason причина, она же тема
 * @param employees список [EmployeeViewModel] выбранных исполнителей
 * @param timeZone Номер часового пояса
 * @param formattedTotalCost Стоимость со значением и валютой в отформатированном виде
 */
class CompelledDelay(regulationWithStatuses: RegulationWithStatuses,
                     senderCommentItem: DetailSenderCommentItem,
                     cloudDocId: String,
                     activeEventId: Long,
                     description: CharSequence,
                     dateWithStatuses: DateWithStatuses.Common,
                     dateFormatted: String = "",
                     reason: ObservableField<Spannable>,
                     durationFormatted: String = "",
                     employees: ObservableField<List<EmployeeViewModel>>,
                     formattedTotalCost: SpannableString,
                     val timeZone: ObservableField<String> ,
                     val timeZoneVisibility: ObservableBoolean = object : ObservableBoolean(timeZone) {
                         /**
                          * This class extends BaseCostItem rather than BaseTimeZoneItem, so it
                          * gets no time zone support from its parent and declares it here. A blank
                          * or missing timeZone hides the zone, and changes to timeZone notify
                          * bindings. A caller-supplied ObservableBoolean is not tied to timeZone.
                          */
                         override fun get(): Boolean = !timeZone.get().isNullOrBlank()
                     }

                     ):
    BaseCostItem(regulationWithStatuses,
        senderCommentItem,
        cloudDocId,
        activeEventId,
        description,
        dateWithStatuses,
        dateFormatted,
        reason,
        durationFormatted,
        employees,
        formattedTotalCost)
