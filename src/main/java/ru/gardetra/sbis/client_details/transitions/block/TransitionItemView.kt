/*
 * Shows one transition row whose text views are created once and reused, with an optional custom
 * view made by the content itself. setModel rebuilds the children from the model's view content,
 * then sets one click listener on the whole row that calls the model's callback. Each render
 * removes every child and adds the needed ones back, ending with the arrow pinned to the right
 * edge. The title or custom view starts at the left, and any extra text sits between title and
 * arrow.
 */
package ru.gardetra.sbis.client_details.transitions.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalMargin
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Компонент для отображения перехода.
 *
 * @see TransitionViewContent
 *
 * @constructor Создать. Для работы необходимо установить [TransitionItemModel].
 */
internal class TransitionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The arrow is centred vertically at the parent's end; the extra text and the custom view use
     * its id as their end anchor.
     */
    private val arrowView = SbisTextView(context).apply {
        id = R.id.client_details_transition_item_arrow
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            bottomToBottom = PARENT_ID
            topToTop = PARENT_ID
            endToEnd = PARENT_ID
        }
        setLeftPadding(Offset.L.getDimenPx(context))
        setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        setTextColor(IconColor.SECONDARY.getValue(context))
        textSize = IconSize.M.getScaleOnDimen(context)
    }
    /**
     * The title is only anchored at the start; constrainedWidth keeps its wrap_content width
     * within the constraints it has.
     */
    private val titleView = SbisTextView(context).apply {
        id = R.id.client_details_transition_item_title
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            bottomToBottom = PARENT_ID
            topToTop = PARENT_ID
            startToStart = PARENT_ID
            constrainedWidth = true
        }
        setTextColor(TextColor.UNACCENTED.getValue(context))
        textSize = FontSize.M.getScaleOnDimen(context)
    }
    /**
     * Set between title end and arrow start, horizontalBias 1f pushes the extra text toward the
     * arrow, and one line with an end ellipsis truncates text longer than that gap.
     */
    private val extraTextView = SbisTextView(context).apply {
        id = R.id.client_details_transition_item_no_items
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            bottomToBottom = PARENT_ID
            topToTop = PARENT_ID
            startToEnd = R.id.client_details_transition_item_title
            endToStart = R.id.client_details_transition_item_arrow
            marginStart = Offset.L.getDimenPx(context)
            horizontalBias = 1f
            constrainedWidth = true
        }
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        setTextColor(TextColor.UNACCENTED.getValue(context))
        textSize = FontSize.XS.getScaleOnDimen(context)
    }

    /**
     * The row, not its children, takes clicks and shows pressed feedback through the selectable
     * background.
     */
    init {
        id = R.id.client_details_transition_item_container
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        isClickable = true
        isFocusable = true
        setHorizontalPadding(Offset.M.getDimenPx(context))
        setBackgroundResource(ru.gardetra.sbis.design.R.drawable.selectable_item_background)
    }

    private fun renderViewContent(content: TransitionViewContent) {
        // Clearing first lets setModel run again on the same view without adding the reused views
        // a second time.
        removeAllViews()
        when (content) {
            is TransitionViewContent.Custom<*> -> {
                val view = content.createView(context).apply {
                    id = R.id.client_details_transition_item_custom_view
                    // Without click and focus, the custom view does not consume taps, so they
                    // reach the row's listener set in setModel.
                    isClickable = false
                    isFocusable = false
                    setVerticalPadding(Offset.XS.getDimenPx(context))
                }
                addView(
                    view,
                    LayoutParams(0, WRAP_CONTENT).apply {
                        bottomToBottom = PARENT_ID
                        topToTop = PARENT_ID
                        startToStart = PARENT_ID
                        endToStart = R.id.client_details_transition_item_arrow
                    }
                )
                // Both branches give the arrow equal top and bottom M margins, which count toward
                // the row's wrap_content height.
                arrowView.setVerticalMargin(Offset.M.getDimenPx(context), Offset.M.getDimenPx(context))
            }
            is TransitionViewContent.Text -> {
                // NONE and NO_SPECIES map to fixed strings, SubtitleText supplies its own text,
                // and WITHOUT_SUBTITLE gives null, so no extra view is added.
                val extraText = when (val subtitle = content.subtitle) {
                    TransitionViewContent.Text.SubtitleType.NONE ->
                        context.getString(R.string.client_details_transition_none)
                    TransitionViewContent.Text.SubtitleType.NO_SPECIES ->
                        context.getString(R.string.client_details_transition_not_specified)
                    is TransitionViewContent.Text.SubtitleText ->
                        subtitle.text.getString(context)
                    TransitionViewContent.Text.SubtitleType.WITHOUT_SUBTITLE -> null
                }
                extraText?.let { text ->
                    extraTextView.text = text
                    addView(extraTextView)
                }
                titleView.text =
                    content.defaultTitle.getString(titleView.context)
                addView(titleView)
                arrowView.setVerticalMargin(Offset.M.getDimenPx(context), Offset.M.getDimenPx(context))
            }
        }
        // The arrow is added last in both branches.
        addView(arrowView)
    }

    /** Установить данные на модель для целей инициализации и etc. **/
    fun setModel(transitionModel: TransitionItemModel) {
        // Calling setModel again replaces the previous listener, so only the latest model's
        // onClick runs.
        renderViewContent(transitionModel.viewContent)

        setOnClickListener {
            transitionModel.onClick()
        }
    }
}
