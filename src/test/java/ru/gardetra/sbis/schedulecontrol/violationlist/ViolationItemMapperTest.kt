/*
 * Maps Violation records through ViolationItemMapper with the real JSON rich-text converter and
 * checks the list item that comes out. The forgive flag has three states, true, false and null.
 * Each state is expected to choose the button text, icon, primary style and mark colour. The
 * second test feeds rich-text JSON whose style names two decorations and expects one span of each
 * kind.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist

import android.content.Context
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.violationlist.data.mapper.ViolationItemMapper
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM

/**
 * Нарушение в списке: решение (прощено / не прощено / нет решения) задаёт кнопку и цвет отметки; комментарий
 * с подчёркнутым и зачёркнутым текстом получает оба оформления.
 */
@RunWith(RobolectricTestRunner::class)
class ViolationItemMapperTest {

    /**
     * Real application resources, so the expected colours and strings come from the same context
     * the mapper uses.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val mapper = ViolationItemMapper(context, JsonRichTextConverter(context))
    private val forgiveColor = ContextCompat.getColor(context, R.color.schedule_control_violation_forgive_mark_color)
    private val markColor = ContextCompat.getColor(context, R.color.schedule_control_violation_item_mark_color)

    /**
     * Only documentId and forgive are set; all other fields keep their Violation defaults.
     */
    private fun map(forgive: Boolean?) = mapper.apply(Violation(documentId = 1L, forgive = forgive)) as ViolationListItemVM

    @Test
    fun `the verdict chooses the button and the mark colour`() {
        // Forgiven: a secondary button, with the forgive colour on both the mark and the icon.
        val forgiven = map(true)
        assertFalse(forgiven.buttonIsPrimary)
        assertEquals(context.getString(R.string.schedule_control_violation_forgiven), forgiven.getButtonText())
        assertEquals(forgiveColor, forgiven.markColor)
        assertEquals(forgiveColor, forgiven.getButtonIconColor())

        // Not forgiven: a secondary button with the dislike icon and the ordinary mark colour.
        val unforgiven = map(false)
        assertFalse(unforgiven.buttonIsPrimary)
        assertEquals(context.getString(R.string.schedule_control_violation_unforgiven), unforgiven.getButtonText())
        assertEquals(context.getString(R.string.schedule_control_mobile_icon_dislike_black), unforgiven.getButtonIcon())
        assertEquals(markColor, unforgiven.markColor)

        // No verdict: a primary button with no icon and icon colour 0. The comment is empty
        // because none was given.
        val undecided = map(null)
        assertTrue(undecided.buttonIsPrimary)
        assertEquals(context.getString(R.string.schedule_control_violation_regulate), undecided.getButtonText())
        assertNull(undecided.getButtonIcon())
        assertEquals(0, undecided.getButtonIconColor())
        assertEquals(markColor, undecided.markColor)
        assertEquals("", undecided.comment.toString())
    }

    @Test
    fun `a comment styled both underline and line-through gets both spans`() {
        // A single span whose style lists both underline and line-through.
        val comment = (mapper.apply(
            Violation(documentId = 1L, comment = """[["span",{"style":"text-decoration: underline line-through"},"опоздал"]]""")
        ) as ViolationListItemVM).comment!!

        assertEquals("опоздал", comment.toString())
        // Each decoration must become exactly one span over the whole text.
        assertEquals(1, comment.getSpans(0, comment.length, UnderlineSpan::class.java).size)
        assertEquals(1, comment.getSpans(0, comment.length, StrikethroughSpan::class.java).size)
    }
}
