package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.cadres_documents.R as CadresR
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.personal_documents_common.R as PersonalDocumentsR

/**
 * Текст рабочего года ежегодного отпуска в карточке кадрового документа.
 */
@RunWith(RobolectricTestRunner::class)
class AnnualSectionsFactoryKtTest {

    /** A period that ends on the same day of a later year shows both of its dates, not only the start. */
    @Test
    fun `period from a day to the same day a year later shows both dates`() {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourceProvider(context)
        val start = LocalDate(2022, 3, 5)
        val end = LocalDate(2023, 3, 5)

        val text = listOf(Period(start, end)).formatWorkingDaysPeriodText(resources).getString(context)

        val month = formatMonthShortGenitive(start.toDate(), resources)
        val period = context.getString(
            PersonalDocumentsR.string.my_documents_duration_period, "5 ${month}22", "5 ${month}23"
        )
        assertEquals(context.getString(CadresR.string.cadres_documents_vacations_annual_working_day, period), text)
    }
}
