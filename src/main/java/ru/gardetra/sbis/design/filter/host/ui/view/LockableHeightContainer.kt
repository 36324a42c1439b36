package ru.gardetra.sbis.design.filter.host.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View.MeasureSpec
import android.widget.FrameLayout

/**
 * Контейнер экранов фильтра, не уменьшающийся по высоте: при переходе на вложенный экран с
 * меньшим содержимым панель фильтра не прыгает.
 */
@SuppressLint("ViewConstructor")
class LockableHeightContainer(context: Context) : FrameLayout(context) {

    /** Запрещено ли уменьшать высоту ниже уже измеренной. */
    var isHeightLocked: Boolean = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lastMeasuredHeight = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val limit = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            Int.MAX_VALUE
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        if (isHeightLocked && lastMeasuredHeight != 0 && measuredHeight < lastMeasuredHeight) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(minOf(lastMeasuredHeight, limit), MeasureSpec.EXACTLY)
            )
        }
    }
}
