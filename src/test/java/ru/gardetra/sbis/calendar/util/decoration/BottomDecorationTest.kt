/*
 * Draws a horizontal RecyclerView that has a layout manager and BottomDecoration but no adapter,
 * and so no items. The test then checks that the decoration's drawable was never given bounds,
 * meaning nothing was placed or drawn.
 */
package ru.gardetra.sbis.calendar.util.decoration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Декорация рисует картинку после последнего элемента списка; в списке без элементов рисовать
 * нечего, и отрисовка проходит без падения.
 */
@RunWith(RobolectricTestRunner::class)
class BottomDecorationTest {

    @Test
    fun `пустой список с картинкой отступа не роняет отрисовку`() {
        val context = RuntimeEnvironment.getApplication()
        val drawable = ColorDrawable(Color.RED)
        val list = RecyclerView(context)
        // The list gets no adapter, so there is no last child after which to draw.
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.addItemDecoration(BottomDecoration(0, drawable))

        // Drawing onto a 100x100 bitmap runs the item decorations' drawing pass. An exception here
        // fails the test.
        list.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))

        // The drawable's bounds start empty and stay empty only if the decoration never positioned
        // it.
        assertTrue(drawable.bounds.isEmpty)
    }
}
