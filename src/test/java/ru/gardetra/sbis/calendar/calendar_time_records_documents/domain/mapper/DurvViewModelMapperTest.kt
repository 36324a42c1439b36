/*
 * Maps a plan-vacation DurvViewModel spanning July 1–14, 2024 with a TAKE_VACATION action through
 * DurvViewModelMapper. The result is then bound to the inflated list item layout in the way the
 * list binds its items. The test checks the start date, the title text, and that only the primary
 * button shows. It also checks that clicking that button reports primary as true to the mapper's
 * click callback.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R
import ru.gardetra.sbis.calendar.calendar_time_records_documents.databinding.CalendarTimeRecordsDocumentsItemHolderBinding
import ru.gardetra.sbis.calendar.generated.ColoredText
import ru.gardetra.sbis.calendar.generated.DurvAction
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.IconInfo
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.BR as ListBR

/**
 * Документ учёта рабочего времени в списке: документ на целые дни (без времени) берёт дату начала, а
 * кнопка "Оформить отпуск" - основная.
 */
@RunWith(RobolectricTestRunner::class)
class DurvViewModelMapperTest {

    @Test
    fun `a whole-day document maps with its start date, and its holder shows it with taking a vacation as the primary button`() {
        val context = RuntimeEnvironment.getApplication()
        val model = DurvViewModel(
            id = UUID.randomUUID(),
            type = DurvType.PLAN_VACATION,
            regulationName = ColoredText("Отпуск"),
            dateFrom = LocalDate(2024, 7, 1).toDate(),
            dateTo = LocalDate(2024, 7, 14).toDate(),
            iconInfo = IconInfo(""),
            durvActions = arrayListOf(DurvAction.TAKE_VACATION)
        )

        val clicks = mutableListOf<Boolean>()
        // The callback records only the primary flag of each click.
        val document = DurvViewModelMapper(ResourceProvider(context), context) { _, primary -> clicks += primary }.map(model)

        // The start of July 1 converts back to the same LocalDate.
        assertEquals(LocalDate(2024, 7, 1), document.dateFrom)

        // as the list binds its item
        val holder = DataBindingUtil.inflate<CalendarTimeRecordsDocumentsItemHolderBinding>(
            LayoutInflater.from(context), R.layout.calendar_time_records_documents_item_holder, null, false
        )
        // viewModel is the binding variable the item layout reads; executePendingBindings applies
        // it at once so the views can be checked.
        holder.setVariable(ListBR.viewModel, document)
        holder.executePendingBindings()
        // trim allows for whitespace around the bound title.
        assertEquals("Отпуск", holder.calendarTimeRecordsDocumentsDocumentTitle1.text.toString().trim())
        assertEquals(View.VISIBLE, holder.calendarTimeRecordsDocumentsButtonPrimary.visibility)
        assertEquals(View.GONE, holder.calendarTimeRecordsDocumentsButtonSecondary.visibility)
        holder.calendarTimeRecordsDocumentsButtonPrimary.performClick()
        // Exactly one click, reported as primary.
        assertEquals(listOf(true), clicks)
    }
}
