package ru.gardetra.sbis.design.utils.extentions

import android.view.View

/** Измеренная ширина [view] вместе с внешними отступами; 0 для отсутствующей или скрытой view. */
fun getFullMeasuredWidth(view: View?): Int = view?.getFullMeasuredWidth() ?: 0

/** Измеренная высота [view] вместе с внешними отступами; 0 для отсутствующей или скрытой view. */
fun getFullMeasuredHeight(view: View?): Int = view?.getFullMeasuredHeight() ?: 0
