/*
 * Lays out an outgoing-message cloud. The date sits alone at the top right. Below it, a row holds
 * the title, status and time on one shared baseline, packed against the right edge. The content
 * view and each visible additional view stack under that row, over a background view. measure
 * sizes every child and sums the vertical pieces, and layout then positions the children from
 * those measured sizes, so measure has to run first. Sending-error reports from the status view
 * switch the background drawable through showErrorBackground.
 */
package ru.gardetra.sbis.design.cloud_view.layout

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import kotlin.math.max
import kotlin.math.min

/**
 * Реализация layout для исходящих сообщений.
 *
 * @param group        родительский ViewGroup.
 * @param styleRes     стиль для дочерних View.
 *
 * @see CloudViewLayout
 */
@SuppressLint("ViewConstructor")
class CloudViewOutcomeLayout constructor(
    group: ViewGroup,
    @StyleRes styleRes: Int = R.style.OutcomeCloudViewCellStyle
) : CloudViewLayout(group, styleRes) {

    /** Минимальный зазор между левой границей облака и контентом. */
    private val minimumCloudLeftSpacing = resources.getDimensionPixelSize(R.dimen.cloud_view_big_horizontal_margin)

    /** Отступ между статус view и заголовком. */
    private val statusSpacing = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_st)

    /** @SelfDocumented */
    override val titleView: CloudTitleView = CloudTitleView(context, R.style.OutcomeCloudViewTitleStyle)

    /** @SelfDocumented */
    override val statusView: CloudStatusView = CloudStatusView(context, R.style.OutcomeCloudViewStatusStyle)

    /** @SelfDocumented */
    override val timeView: CloudDateTimeView = CloudDateTimeView(context, R.style.OutcomeCloudViewTimeStyle)

    /** @SelfDocumented */
    override val dateView: CloudDateTimeView = CloudDateTimeView(context, R.style.OutcomeCloudViewDateStyle)

    /** Дополнительный отступ слева от статуса: при ручной отправке или когда статус view скрыт. */
    private val statusAdditionalLeftSpacing: Int
        get() = if (statusView.data.sendingState == SendingState.NEEDS_MANUAL_SEND ||
            statusView.visibility != View.VISIBLE) statusSpacing else 0

    /** Отображается ли фон для сбоя. */
    private var isErrorBackground = false

    /**
     * Each child gets a fixed id, and all six are added through addViews with the background
     * passed first.
     */
    init {
        titleView.id = R.id.cloud_view_title
        statusView.id = R.id.cloud_view_status
        timeView.id = R.id.cloud_view_time
        dateView.id = R.id.cloud_view_date
        contentView.id = R.id.cloud_view_content
        backgroundView.id = R.id.cloud_view_background_income
        addViews(backgroundView, titleView, statusView, timeView, dateView, contentView)

        // The status view calls back with its error flag, so the cloud switches between the
        // undelivered and the normal outgoing background.
        statusView.setSendingErrorStateListener(::showErrorBackground)
    }

    /** @SelfDocumented */
    fun showErrorBackground(isErrorBackground: Boolean) {
        // The drawable is reloaded only when the flag actually changes, so repeated calls with the
        // same value do no work.
        if (isErrorBackground != this.isErrorBackground) {
            backgroundView.background = AppCompatResources.getDrawable(
                context,
                if (isErrorBackground) R.drawable.cloud_view_undelivered_bg
                else R.drawable.cloud_view_outcome_bg
            )
        }
        this.isErrorBackground = isErrorBackground
    }

    override fun layout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The base call runs first; rightPos, topPos and bottomPos used below are inherited from
        // the base class.
        super.layout(changed, left, top, right, bottom)
        val dateLeft = rightPos - dateView.measuredWidth
        val dateTop = topPos
        dateView.layout(
            dateLeft,
            dateTop,
            dateLeft + dateView.measuredWidth,
            dateTop + dateView.measuredHeight
        )
        // The row baseline lies below the date by the title's baseline plus vertical padding, or
        // by the time's baseline when the title is hidden. For example, a date bottom of 20, a
        // title baseline of 30 and padding of 8 give a row baseline of 58.
        val titleHeight = if (titleView.visibility == View.VISIBLE) titleView.baseline else timeView.baseline
        val baseline = dateView.bottom + titleHeight +
            if (titleView.visibility == View.VISIBLE) cloudVerticalPadding.toInt() else 0
        val timeLeft = rightPos - timeView.measuredWidth
        val timeTop = baseline - timeView.baseline
        timeView.layout(timeLeft, timeTop)
        // The status is placed flush against the time's left edge, with no gap between them.
        val statusLeft = timeView.left - statusView.measuredWidth
        val statusTop = baseline - statusView.baseline
        statusView.layout(statusLeft, statusTop)
        val contentRight = rightPos - cloudHorizontalPadding.toInt()
        val contentLeft = contentRight - contentView.measuredWidth

        val titleViewLeft = statusLeft - statusAdditionalLeftSpacing - titleView.getMeasuredWidth()

        // The smallest of the three candidates becomes one shared left edge for the title, content
        // and additional views. For example, with contentRight 300, content width 200, a title
        // edge of 150 and an additionalContentMaxWidth of 250, the candidates are 100, 150 and 50,
        // so the edge is 50.
        val titleLeft = min(
            contentLeft,
            min(titleViewLeft, contentRight - additionalContentMaxWidth)
        )
        val titleTop = baseline - titleView.baseline
        titleView.layout(titleLeft, titleTop)
        // Content starts under whichever of the title or time ends lower, plus extra spacing when
        // there is a first attachment.
        val contentTop = max(titleView.bottom, timeView.bottom) +
                if (hasFirstAttachment) firstAttachmentTopSpacing.toInt() else 0
        contentView.layout(titleLeft, contentTop)

        // Visible additional views are chained, each under the previous one; hidden views are
        // skipped, so they leave no gap.
        var previousView = contentView as View
        additionalContentList.forEach { view ->
            if (view.visibility == View.VISIBLE) {
                view.layout(titleLeft, previousView.bottom)
                previousView = view
            }
        }

        // The background reaches one horizontal padding left of the shared edge and starts at the
        // date's bottom, so the date stays outside the cloud.
        backgroundView.layout(
            titleLeft - cloudHorizontalPadding.toInt(),
            dateView.bottom,
            rightPos,
            bottomPos
        )
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec size whatever the spec mode, and it becomes the
        // measured width.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val unspecifiedMeasureSpec = MeasureSpecUtils.makeUnspecifiedSpec()
        val atMostMeasureSpec = MeasureSpecUtils.makeAtMostSpec(
            width -
                    minimumCloudLeftSpacing -
                    (cloudHorizontalPadding * 2)
        )
        contentView.measure(atMostMeasureSpec, unspecifiedMeasureSpec)
        timeView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        dateView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        statusView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        val statusOffset = statusAdditionalLeftSpacing + statusView.getMeasuredWidth()
        // With attachments, the title row is capped by the content width; without them, it is
        // capped by the full width minus the left spacing and one padding. The status offset is
        // subtracted in both cases, and the time width is removed afterwards.
        val availableTitleWidth = if (hasAttachments) contentView.measuredWidth - statusOffset else width -
                minimumCloudLeftSpacing - cloudHorizontalPadding - statusOffset
        val titleAtMostMeasureSpec =
            MeasureSpecUtils.makeAtMostSpec(availableTitleWidth - timeView.measuredWidth)
        titleView.measure(titleAtMostMeasureSpec, unspecifiedMeasureSpec)
        // With the title visible, the row runs from the title's top to the bottom of the time on
        // the shared baseline. For example, a title baseline of 30, a time baseline of 12 and a
        // time height of 16 give a row of 34.
        val titleHeight = if (titleView.visibility == View.VISIBLE) {
            (titleView.baseline - timeView.baseline + timeView.measuredHeight)
        } else timeView.measuredHeight

        // The summed heights follow the same vertical order that layout uses for its stacking.
        setMeasuredDimension(
            width,
            listOf(
                if (titleView.visibility == View.VISIBLE) cloudVerticalPadding.toInt() else 0,
                dateView.measuredHeight,
                titleHeight,
                contentView.measuredHeight,
                measureAdditionalContent(atMostMeasureSpec, unspecifiedMeasureSpec),
                cloudVerticalPadding.toInt(),
                if (hasFirstAttachment) firstAttachmentTopSpacing.toInt() else 0
            ).sum()
        )
    }
}
