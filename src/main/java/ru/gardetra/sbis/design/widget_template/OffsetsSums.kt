package ru.gardetra.sbis.design.widget_template

import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings

/** Сумма отступов слева и справа. */
internal fun ViewPaddings.horizontalSum(): Int = left + right

/** Сумма отступов сверху и снизу. */
internal fun ViewPaddings.verticalSum(): Int = top + bottom

/** Сумма внешних отступов сверху и снизу. */
internal fun ViewMargins.verticalSum(): Int = top + bottom
