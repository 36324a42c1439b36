package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Предоставляет отступ для задачи прокрутки */
fun interface ScrollerOffsetProvider {
    /** Отступ для задачи прокрутки [parent] к цели [target]
     * @param parent [RecyclerView], для которого вычисляется отступ
     * @param target прокручиваемая цель
     * @return отступ цели
     */
    fun getOffset(parent: RecyclerView, target: View): Int
}
