/*
 * Paints a drawable tinted with each visible child's background color, from that child's bottom
 * edge down to the bottom of the list, so the space below the items takes on their color. Because
 * this runs in onDraw, the children are drawn over these fills. Where fills overlap, the fill of
 * the child with the higher index is drawn last and shows.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.gardetra.sbis.calendar.design.R

internal class BottomBackgroundDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.calendar_reporting_group_bottom_drawable)!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Adding the rounded translationY makes the fill follow a child that is being moved by
            // an animation.
            val top = child.bottom + child.translationY.roundToInt()
            val bottom = parent.height
            drawable.setBounds(0, top, parent.width, bottom)
            val background = child.background
            // A background that is not a plain ColorDrawable gives a tint of 0, which as an ARGB
            // int is fully transparent.
            val backgroundColor = if (background is ColorDrawable) background.color else 0
            DrawableCompat.setTint(drawable, backgroundColor)
            drawable.draw(canvas)
        }
    }
}
