/*
 * A popup window that inflates a layout holding a vertical RecyclerView, shows whatever adapter
 * the caller supplies, and drops down from an anchor view, aligned to the anchor's end edge. The
 * constructor sets up the content, the size, focus, outside-touch dismissal and the background.
 * showMenu and hideMenu both check isShowing, so a repeated call does nothing.
 */
package ru.gardetra.sbis.design_dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Всплывающее меню со списком пунктов, которые отдаёт адаптер [setAdapter]. Показывается у правого края
 * вью-якоря [showMenu].
 */
class DefaultPopupMenu(private val context: Context) : PopupWindow(context) {

    private val recyclerView: RecyclerView

    init {
        // The root has no parent because it becomes the popup's content view instead of joining an
        // existing hierarchy.
        val root = LayoutInflater.from(context).inflate(R.layout.design_dialogs_popup_menu_with_recyclerview, null)
        // The !! makes construction fail at once if the layout has no recycler with this id.
        recyclerView = root.findViewById<RecyclerView>(R.id.design_dialogs_popup_menu_recycler)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        contentView = root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With the background set below, a focusable popup that accepts outside touches is
        // dismissed by a tap outside it or by the back key.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.design_dialogs_popup_menu_background)))
        elevation = context.resources.getDimension(R.dimen.popup_menu_innate_shadow)
    }

    /** Адаптер пунктов меню. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    /**
     * Показать меню под вью [anchor], прижав его к правому краю якоря с отступом [rightOffset].
     */
    fun showMenu(anchor: View, rightOffset: Int) {
        // An early return keeps a second call from showing the popup again while it is visible.
        if (isShowing) return
        val margin = context.resources.getDimensionPixelSize(R.dimen.popup_menu_right_margin)
        // With Gravity.END the popup's right edge lines up with the anchor's right edge, and the
        // negative x offset moves it left. For example, rightOffset 16 and margin 8 shift it 24
        // pixels left.
        showAsDropDown(anchor, -rightOffset - margin, 0, Gravity.END)
    }

    /** Скрыть меню. */
    fun hideMenu() {
        if (isShowing) dismiss()
    }
}
