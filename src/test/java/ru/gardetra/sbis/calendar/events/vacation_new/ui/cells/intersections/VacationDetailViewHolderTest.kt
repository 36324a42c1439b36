/*
 * Binds a VacationDetailViewHolder to a model with no preview. Through the
 * VacationIntersectionImpl view it creates, the first test checks which period was asked for
 * intersections. The second test checks that a date change alone counts as new content.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.intersections

import android.widget.FrameLayout
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationIntersectionImpl
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto

/**
 * Ячейка пересечений отпуска запрашивает пересечения за даты самого отпуска, даже без превью.
 */
@RunWith(RobolectricTestRunner::class)
class VacationDetailViewHolderTest {

    private val userUuid = UUID.randomUUID()
    /**
     * Fixed epoch milliseconds, so start and end are the same on every run.
     */
    private val start = Date(1_720_000_000_000)
    private val end = Date(1_721_000_000_000)

    @Test
    fun `a vacation without a preview requests intersections for its own dates`() {
        val holder = VacationDetailViewHolder.createHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        holder.bindHolder(VacationDetailModel(userUuid, null, start, end))
        val view = holder.itemView as VacationIntersectionImpl
        val loaded = VacationIntersectionsDto()
        // Hands the view a result as if the bound request had loaded it.
        view.intersection(loaded)

        // The same period again is the request already made, so what it loaded stays.
        view.request(userUuid, start, end)

        // The same instance means the repeated request for these dates kept the loaded result, so
        // binding had asked for exactly these dates.
        assertSame(loaded, view.intersections)
    }

    @Test
    fun `a vacation without a preview moved to other dates has other content`() {
        val model = VacationDetailModel(userUuid, null, start, end)

        // Only endDate differs.
        assertFalse(model.hasTheSameContent(model.copy(endDate = Date(1_722_000_000_000))))
    }
}
