package ru.gardetra.sbis.widget_player.widget.header

import android.content.Context
import android.graphics.Paint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/**
 * Настройки одного уровня заголовка.
 *
 * @property topMargin отступ сверху.
 * @property bottomMargin отступ снизу.
 * @property textSize размер текста.
 * @param withBottomLine подчёркивать ли заголовок линией.
 */
class LevelOptions(
    val topMargin: DimenRes = DimenRes.valueInt(0),
    val bottomMargin: DimenRes = DimenRes.valueInt(0),
    val textSize: DimenRes,
    withBottomLine: Boolean = false
) {

    /**
     * Промежуток между текстом заголовка и линией под ним.
     */
    val linePadding: DimenRes = DimenRes.attr(R.attr.offset_xs)

    /**
     * Кисть линии под заголовком, null - без линии.
     */
    val bottomLinePaintProvider: ((Context) -> Paint)? = if (withBottomLine) {
        { context ->
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = context.resources.displayMetrics.density
                color = ColorRes.attr(R.attr.separatorColor).getValue(context)
            }
        }
    } else null
}
