/*
 * Lays out a list of attachment actions as a two-column wrapping grid of icon and title cells,
 * with horizontal dividers above, between and below the rows and one vertical line drawn down the
 * middle. setActionsVMs rebuilds every cell and tags each one with its action id. A click goes
 * through onClick to actionClickHandler together with attachmentModel, so both must be set before
 * clicks have any effect. In the layout editor preview, init fills the grid with two sample
 * actions.
 */
package ru.gardetra.sbis.attachments.details.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentActionVM
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * View для кнопок действий QuickActions-секции карточки вложения.
 *
 * @property attachmentModel Текущее вложение.
 * @property actionClickHandler Обработчик нажатий на действия вложения.
 *
 */
class AttachmentActionsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlexboxLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Read on each click; while this or actionClickHandler is null, clicks are silently dropped.
     */
    var attachmentModel: AttachmentModel? = null
    var actionClickHandler: AttachmentActionClickHandler? = null

    /**
     * Paint for the centre vertical line; its colour and stroke width are set once in init.
     */
    private val verticalDividerPaint = Paint()

    init {
        flexWrap = FlexWrap.WRAP
        // Together these flags draw the horizontal divider before the first row, between rows and
        // after the last row.
        showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_BEGINNING or FlexboxLayout.SHOW_DIVIDER_MIDDLE or
            FlexboxLayout.SHOW_DIVIDER_END
        dividerDrawableHorizontal = ResourcesCompat.getDrawable(
            resources, ru.gardetra.sbis.attachments.R.drawable.attachments_details_horizontal_divider, null
        )

        clipToPadding = false
        verticalDividerPaint.color = ContextCompat.getColor(context, R.color.palette_alpha_color_black1)
        verticalDividerPaint.strokeWidth = resources.getDimensionPixelSize(R.dimen.common_separator_size).toFloat()
        // isInEditMode is true only in the layout editor preview, so real screens start empty
        // until setActionsVMs is called.
        if (isInEditMode) setActionsVMs(mockActions())
    }

    override fun onClick(v: View) {
        val handler = actionClickHandler ?: return
        val attachment = attachmentModel ?: return
        // The second argument is the action id stored as a tag on the cell in setActionsVMs.
        handler.onAttachmentActionClick(
            attachment,
            v.getTag(ru.gardetra.sbis.attachments.R.id.attachments_details_action_id_tag_id)
        )
    }

    override fun onDrawForeground(canvas: Canvas?) {
        // The line is drawn after the children, so it sits on top of the cells; for a width of 720
        // px it runs at x = 360 from top to full height, even when the grid has no cells.
        super.onDrawForeground(canvas)
        val dividerCenter = (width / 2).toFloat()
        canvas?.drawLine(dividerCenter, 0f, dividerCenter, height.toFloat(), verticalDividerPaint)
    }

    /**
     * Отображает список действий.
     */
    fun setActionsVMs(actionsVMs: List<AttachmentActionVM>) {
        // Clears the old cells first, so repeated calls replace the grid instead of appending to
        // it.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        actionsVMs.forEach {
            // Passing this as the root with attachToRoot false gives the cell
            // FlexboxLayout.LayoutParams without adding it yet, which the cast further down relies
            // on.
            val actionView = inflater.inflate(
                ru.gardetra.sbis.attachments.R.layout.attachments_details_action_view,
                this,
                false
            )
            val iconTv: TextView = actionView.findViewById(ru.gardetra.sbis.attachments.R.id.attachments_icon)
            val titleTv: TextView = actionView.findViewById(ru.gardetra.sbis.attachments.R.id.attachments_title)

            // The icon is shown as a single font glyph character in a TextView.
            iconTv.text = it.icon.character.toString()
            // iconColorRes is a theme attribute, resolved against this context's theme.
            iconTv.setTextColor(context.getColorFromAttr(it.iconColorRes))

            titleTv.text = it.title
            if (!it.isSingleLine) configTwoLines(titleTv)
            actionView.setOnClickListener(this)
            actionView.setTag(ru.gardetra.sbis.attachments.R.id.attachments_details_action_id_tag_id, it.id)
            val layoutParams = (actionView.layoutParams as FlexboxLayout.LayoutParams)
            // A basis just under half (0.49999) fits two cells per row; three actions, for
            // example, give one row of two and one row with a single cell.
            layoutParams.flexBasisPercent = 1f / 2f - 0.00001f
            addView(actionView)
        }
    }

    /**
     * Lets a long title wrap onto a second line, but no further.
     */
    private fun configTwoLines(view: TextView) {
        view.isSingleLine = false
        view.maxLines = 2
    }

    private fun mockActions(): List<AttachmentActionVM> {
        return listOf(
            AttachmentActionVM(AttachmentActionType.VIEW_DETAILS, SbisMobileIcon.Icon.smi_navBarRename, "Переименовать"),
            AttachmentActionVM(
                AttachmentActionType.VIEW_DETAILS, SbisMobileIcon.Icon.smi_delete, "Удалить", R.attr.dangerIconColor
            ),
        )
    }
}
