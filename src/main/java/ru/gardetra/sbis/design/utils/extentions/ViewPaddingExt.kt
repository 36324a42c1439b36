package ru.gardetra.sbis.design.utils.extentions

import android.view.View
import ru.gardetra.sbis.design.theme.res.SbisOffsets

/** Установить одинаковый отступ слева и справа. */
fun View.setHorizontalPadding(padding: Int) = setPadding(padding, paddingTop, padding, paddingBottom)

/** Установить отступы в начале [start] и в конце [end]. */
fun View.setHorizontalPadding(start: Int, end: Int) = setPaddingRelative(start, paddingTop, end, paddingBottom)

/** Установить одинаковый отступ сверху и снизу. */
fun View.setVerticalPadding(padding: Int) = setPadding(paddingLeft, padding, paddingRight, padding)

/** Установить отступ слева. */
fun View.setLeftPadding(padding: Int) = setPadding(padding, paddingTop, paddingRight, paddingBottom)

/** Установить отступ сверху. */
fun View.setTopPadding(padding: Int) = setPadding(paddingLeft, padding, paddingRight, paddingBottom)

/** Установить отступ справа. */
fun View.setRightPadding(padding: Int) = setPadding(paddingLeft, paddingTop, padding, paddingBottom)

/** Установить отступ снизу. */
fun View.setBottomPadding(padding: Int) = setPadding(paddingLeft, paddingTop, paddingRight, padding)

/** Установить отступы из [paddings]. */
fun View.setSbisPadding(paddings: SbisOffsets.Paddings) = setPaddingRelative(
    paddings.start.getDimenPx(context),
    paddings.top.getDimenPx(context),
    paddings.end.getDimenPx(context),
    paddings.bottom.getDimenPx(context)
)

/** Текущие внутренние отступы. */
fun View.getPaddings(): ViewPaddings = ViewPaddings(paddingLeft, paddingTop, paddingRight, paddingBottom)
