/*
 * Measures a TagViewGroup that holds one child under Robolectric. It checks that the wrap-content
 * height counts the vertical padding as well as the tallest child.
 */
package ru.gardetra.sbis.clients_views.tags

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Группа тегов: высота по содержимому складывается из самого высокого тега и вертикальных отступов,
 * иначе теги, выложенные ниже верхнего отступа, обрезаются снизу.
 */
@RunWith(RobolectricTestRunner::class)
class TagViewGroupTest {

    @Test
    fun `высота по содержимому включает верхний и нижний отступы`() {
        val context = RuntimeEnvironment.getApplication()
        val group = TagViewGroup(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 10, 0, 10)
            addView(View(context), ViewGroup.LayoutParams(10, 20))
        }
        // UNSPECIFIED in both directions leaves the group free to report its content size.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        group.measure(unspecified, unspecified)

        // Worked number: 10 of top padding, plus the child's 20, plus 10 of bottom padding gives
        // 40.
        assertEquals(40, group.measuredHeight)
    }
}
