/*
 * Draws one activity-status badge. setActivityStatus passes the status to a private
 * ActivityStatusPainter and redraws. onMeasure asks for a fixed dimension plus padding, and onDraw
 * centres the badge in the padded content area.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

/**
 * Значок статуса активности персоны.
 */
class ActivityStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.activityStatusViewTheme
) : View(context, attrs, defStyleAttr) {

    private val painter = ActivityStatusPainter()

    /**
     * Desired content size in pixels. resolveSize lets an EXACTLY spec replace it and an AT_MOST
     * spec cap it. For example, 12 px with 2 px padding on each side asks for 16 px.
     */
    private val defaultSize = resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_activity_small_size)

    /**
     * Показать статус [status]; статус "не в сети, дома" показывается только при [displayOfflineHomeStatus].
     */
    fun setActivityStatus(status: ActivityStatus, displayOfflineHomeStatus: Boolean = false) {
        painter.status = status
        painter.displayOfflineHomeStatus = displayOfflineHomeStatus
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(defaultSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(defaultSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * The radius is half the smaller content side, so the badge stays circular in a non-square
     * view. The painter returns without drawing for any status it has no colour for.
     */
    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        painter.draw(
            canvas,
            paddingLeft + width / 2f,
            paddingTop + height / 2f,
            minOf(width, height) / 2f
        )
    }
}
