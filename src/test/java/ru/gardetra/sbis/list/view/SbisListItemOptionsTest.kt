/*
 * Lays out an SbisList in Robolectric at 1000 by 1000 pixels under the app theme and checks how
 * item and section options appear on the child views. Only items with a click action get a
 * listener, dividers follow each section's settings, and backgrounds appear only where the section
 * allows one. show() sets the data, measures, lays out and idles the main looper, so the children
 * exist before the assertions read them.
 */
package ru.gardetra.sbis.list.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.saby.my.R
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.DividerConfig
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

/**
 * Параметры элементов и секций [SbisList]: действия по клику, разделители секций, фон элементов.
 */
@RunWith(RobolectricTestRunner::class)
class SbisListItemOptionsTest {

    /**
     * Every row is a full-width View 100 pixels high, so up to ten rows fit in the 1000-pixel list
     * and every test item becomes a child.
     */
    private object RowHelper : ViewHolderHelper<String, RecyclerView.ViewHolder> {
        override fun createViewHolder(parentView: ViewGroup) = object : RecyclerView.ViewHolder(
            View(parentView.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
        ) {}
        override fun bindToViewHolder(data: String, viewHolder: RecyclerView.ViewHolder) = Unit
    }

    /** Горизонтальные полосы толщиной в разделитель, нарисованные списком поверх элементов. */
    private class DividerCanvas(private val height: Int) : Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)) {
        val tops = mutableListOf<Int>()
        override fun drawRect(r: Rect, paint: Paint) {
            // Only rectangles exactly as high as a divider are recorded, by their top edge, so
            // background and other drawing of a different height is left out.
            if (r.height() == height) tops += r.top
        }
    }

    private fun show(list: SbisList, data: ListData): SbisList {
        list.setListData(data)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1000, 1000)
        // Idling the main looper runs work posted during setListData and layout before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    // the app's theme gives the design's sizes and colours
    private fun context() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommunicatorAppTheme)

    private fun items(vararg data: String) = data.map { Item(it, RowHelper) }

    @Test
    fun `an item without a click action gets no listener`() {
        var clicks = 0
        val list = show(
            SbisList(context()),
            Plain(listOf(Item("plain", RowHelper), Item("tap", RowHelper, options = Options({ clicks++ }))))
        )

        val plain = list.getChildAt(0)
        assertFalse(plain.hasOnClickListeners())
        // An item without options must leave the view unclickable, not merely without a listener.
        assertFalse(plain.isClickable)
        // Clicking the second row runs its Options action exactly once.
        list.getChildAt(1).performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun `a section with dividers draws them between its items, and its edges as its config says`() {
        val context = context()
        val list = show(
            SbisList(context),
            Sections(
                listOf(
                    Section(items("a", "b", "c")),
                    Section(items("d", "e"), SectionOptions(hasDividers = false)),
                    Section(items("f", "g"), SectionOptions(dividerConfig = DividerConfig.Enabled(drawTopDivider = true)))
                )
            )
        )
        // The expected thickness comes from the theme's BorderThickness.S, which is also the only
        // height DividerCanvas records.
        val size = BorderThickness.S.getDimenPx(context)
        val canvas = DividerCanvas(size)

        list.draw(canvas)

        val row = { index: Int -> list.getChildAt(index) }
        // Children are indexed a to g as 0 to 6. The first section draws between a and b and
        // between b and c, at the bottoms of rows 0 and 1 less the thickness, with nothing after
        // c. The second section draws none. The third draws a top divider at row 5's top and one
        // between f and g at row 5's bottom less the thickness.
        assertEquals(listOf(row(0).bottom - size, row(1).bottom - size, row(5).top, row(5).bottom - size), canvas.tops)
    }

    @Test
    fun `items of a section without background get none`() {
        val list = show(
            SbisList(context()),
            Sections(listOf(Section(items("a")), Section(items("b"), SectionOptions(hasBackground = false))))
        )

        // Backgrounds are read only after a full draw, so whatever step of layout or drawing
        // applies them has already run.
        list.draw(Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))

        assertNotNull(list.getChildAt(0).background)
        assertNull(list.getChildAt(1).background)
    }

    @Test
    fun `a view that an item with background had gets none when it binds an item without`() {
        // With no item animator, a removed view goes straight back to the recycler instead of
        // being held for an animation, which lets the same view be bound again.
        val list = show(SbisList(context()).apply { itemAnimator = null }, Sections(listOf(Section(items("a")))))
        list.draw(Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))
        val view = list.getChildAt(0)
        // Clearing the data removes the first view so that it can be reused for the next data set.
        show(list, Plain(emptyList()))

        show(list, Sections(listOf(Section(items("b"), SectionOptions(hasBackground = false)))))
        list.draw(Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))

        // assertSame shows the view was reused, so its missing background must come from
        // rebinding, not from a freshly created view.
        assertSame(view, list.getChildAt(0))
        assertNull(view.background)
    }

    @Test
    fun `sections that are all empty give no cards and the plain span`() {
        // Both sections are empty, so no item exists at position 0. The card option and span size
        // must still fall back to NoCards and the full span of 3.
        val data = Sections(listOf(Section(emptyList()), Section(emptyList())))

        assertSame(NoCards, data.getCardOption(0))
        assertEquals(3, data.getSpanSize(0, 3))
    }
}
