package ru.gardetra.sbis.design.profile.person

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

/**
 * Рисует значок статуса активности персоны: круг с белой обводкой.
 */
internal class ActivityStatusPainter {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /** Отображаемый статус. */
    var status: ActivityStatus = ActivityStatus.UNKNOWN

    /** Показывать ли статус "не в сети, дома". */
    var displayOfflineHomeStatus: Boolean = false

    /** Есть ли что рисовать для текущего статуса. */
    val isVisible: Boolean
        get() = colorOf(status) != null

    /** Нарисовать значок с центром в ([cx], [cy]) радиусом [radius]. */
    fun draw(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        val color = colorOf(status) ?: return
        fillPaint.color = color
        canvas.drawCircle(cx, cy, radius, strokePaint)
        canvas.drawCircle(cx, cy, radius * INNER_RATIO, fillPaint)
    }

    private fun colorOf(status: ActivityStatus): Int? = when (status) {
        ActivityStatus.ONLINE_WORK -> ONLINE_WORK_COLOR
        ActivityStatus.ONLINE_HOME -> ONLINE_HOME_COLOR
        ActivityStatus.OFFLINE_HOME -> if (displayOfflineHomeStatus) OFFLINE_HOME_COLOR else null
        ActivityStatus.OFFLINE_WORK, ActivityStatus.UNKNOWN -> null
    }

    private companion object {
        const val INNER_RATIO = 0.7f
        val ONLINE_WORK_COLOR = Color.rgb(0x4C, 0xAF, 0x50)
        val ONLINE_HOME_COLOR = Color.rgb(0xFF, 0x98, 0x00)
        val OFFLINE_HOME_COLOR = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
