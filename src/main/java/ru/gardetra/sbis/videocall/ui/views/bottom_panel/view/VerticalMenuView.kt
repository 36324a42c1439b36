/*
 * Shows menu items as a vertical list of views made by an option-view factory. The list hides
 * itself when it has no items. setViewModel removes the old children and adds new ones, spacing
 * them with a fixed bottom margin.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactory
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactoryImpl
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem

class VerticalMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val factory: OptionViewFactory = OptionViewFactoryImpl(this, context)

    init {
        orientation = VERTICAL
    }

    private fun setChildren(list: List<MenuItem>) {
        val indent =
            context.resources.getDimensionPixelSize(R.dimen.video_call_menu_vertical_indent)
        list.forEachIndexed { index, item ->
            val view = factory.getOptionView(item)
            // The last item gets no bottom margin, so spacing appears only between items and not
            // below the list.
            if (index != list.lastIndex) {
                // Assumes the factory's view already carries LinearLayout.LayoutParams; a null or
                // differently typed value would throw here.
                val layoutParams = (view.layoutParams as LayoutParams)
                layoutParams.bottomMargin = indent
            }
            addView(view)
        }
    }

    fun setViewModel(list: List<MenuItem>) {
        // An empty list makes the whole view GONE, so it takes no space in its parent.
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        removeAllViews()
        setChildren(list)
    }
}
