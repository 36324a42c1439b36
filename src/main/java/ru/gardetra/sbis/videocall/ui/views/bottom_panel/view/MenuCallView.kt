/*
 * Stacks a horizontal button row above a vertical option list on a gradient background. Both come
 * from an inflated binding, and setViewModel hands one list from the menu model to each.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.databinding.VideocallMenuViewBinding
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM

class MenuCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views to this view at construction
     * time.
     */
    private val viewHolder = VideocallMenuViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.videocall_horizontal_menu_gradient_bg)
    }

    fun setViewModel(vm: MenuCallVM) {
        // Buttons go to the horizontal row and options go to the vertical list, so each list keeps
        // its own layout rules.
        viewHolder.videocallHorizontalMenu.setViewModel(vm.buttons)
        viewHolder.videocallVerticalMenu.setViewModel(vm.options)
    }
}
