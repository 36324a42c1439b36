/*
 * Shows a member's activity status as a text label with a status icon to its right. onMeasure
 * sizes both children without limits and builds this view's size from them. onLayout then puts the
 * text at the padding corner and places the icon from the text's baseline, so layout needs
 * measuring to have run first. setData fills both children from one ProfileActivityStatus.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.communicator.common.util.getActivityStatusText
import ru.gardetra.sbis.communicator.communicator_files.R
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.profile.person.ActivityStatusView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * View для отображения информации об онлайн статусе участника диалога.
 * Отображает активность статус диалога, иконку статуса участника.
 *
 * @param context контекст отображения.
 * @param attrs аттрибуты.
 * @param defStyleAttr дефолтные стили.
 */
internal class ConversationInformationStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Текст статуса активности.
     */
    private val activityStatusTextView = SbisTextView(context).apply {
        id = R.id.communicator_conversation_info_status_view_text_id
        setTextColor(TextColor.DEFAULT.getValue(context))
        alpha = 0.6f
        textSize = FontSize.X3S.getScaleOnDimenPx(context).toFloat()
        textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        gravity = Gravity.CENTER_VERTICAL
        // The end padding counts in the text's measured width, so it becomes the gap before the
        // icon, which starts at the text's right edge.
        setPadding(0, 0, Offset.XS.getDimenPx(context), 0)
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    /**
     * Иконка статуса активности.
     */
    private val activityStatusView = ActivityStatusView(context).apply {
        id = R.id.communicator_conversation_info_status_view_icon_id
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    /**
     * onLayout places both children itself, so the adding order only decides that the icon is
     * drawn over the text.
     */
    init {
        addView(activityStatusTextView)
        addView(activityStatusView)
    }

    /**
     * Скомпоновать [view].
     */
    private fun layout(view: View, startPos: Int, topPos: Int) {
        // Uses the child's measured size, so it is valid only after onMeasure has measured that
        // child.
        view.layout(startPos, topPos, startPos + view.measuredWidth, topPos + view.measuredHeight)
    }

    /**
     * The bounds passed in are ignored; positions come from padding and the text's metrics. Icon
     * top is text top + baseline - icon height + X3S, so its bottom sits X3S below the baseline:
     * with top 0, baseline 12, icon height 8 and X3S 2, the icon spans 6 to 14.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        //Layout текста.
        layout(
            activityStatusTextView,
            paddingStart,
            paddingTop
        )

        //Layout иконки.
        layout(
            activityStatusView,
            activityStatusTextView.right,
            activityStatusTextView.top + activityStatusTextView.baseline - activityStatusView.measuredHeight + Offset.X3S.getDimenPx(context)
        )
    }

    /**
     * Children get unspecified specs, so the parent's limits never shrink them and this view
     * reports its natural size whatever the incoming specs say; the height comes from the text
     * alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        activityStatusView.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())

        activityStatusTextView.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())

        //Размер складывается из размеров текста, иконки и отступов.
        setMeasuredDimension(
            activityStatusTextView.measuredWidth + activityStatusView.measuredWidth + paddingStart + paddingEnd,
            activityStatusTextView.measuredHeight + paddingTop + paddingBottom
        )
    }

    /**
     * A null status skips both updates, so the text and icon already shown remain.
     */
    fun setData(status: ProfileActivityStatus?, gender: Gender) {
        status?.let {
            activityStatusView.setActivityStatus(status.activityStatus, true)
            activityStatusTextView.text = getActivityStatusText(context, it, gender)
        }
    }
}
