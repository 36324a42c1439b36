package ru.gardetra.sbis.design.list_utils.decoration.drawer

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Отрисовка декорации для элемента [view] списка [parent].
 */
fun interface DecorationDrawer {
    fun draw(canvas: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State)
}
