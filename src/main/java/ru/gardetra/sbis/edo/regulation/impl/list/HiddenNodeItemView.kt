/*
 * A ConstraintLayout row for a hidden regulation node, showing a title, a forward-arrow glyph and
 * a select button pinned to the right edge. The title and arrow form a packed horizontal chain
 * biased to the start, so the arrow sits right after the title text and the free space falls
 * before the button. bind sets the title and switches the button's glyph and color by selection
 * state. It also installs two click targets: the whole row for navigation and the button for
 * selection.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View для скрытого узла регламента.
 *
 * @param context контекст вью.
 */
internal class HiddenNodeItemView(context: Context) : ConstraintLayout(context) {

    /**
     * The ids are kept in fields declared before the views, so each view's constraints can refer
     * to a sibling that is created later.
     */
    private val titleViewId = R.id.edoregls_hidden_node_title
    private val arrowIconViewId = R.id.edoregls_hidden_node_folder_icon
    private val selectButtonViewId = R.id.edoregls_hidden_node_plus_btn

    /** View для заголовка. */
    private val titleView = context.createListItemTitleView().apply {

        id = titleViewId

        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            marginStart = Offset.M.getDimenPx(context)
            marginEnd = Offset.X2S.getDimenPx(context)
            // constrainedWidth keeps the WRAP_CONTENT title within its constraints, so a long
            // title is cut off before the arrow instead of overlapping it and the button.
            constrainedWidth = true
            // A packed chain with bias 0 keeps the title and arrow together at the start edge. Any
            // leftover width goes between the arrow and the button.
            horizontalChainStyle = CHAIN_PACKED
            horizontalBias = 0f
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            startToStart = PARENT_ID
            // Together with the arrow's startToEnd, this two-way link makes the title and arrow a
            // chain.
            endToStart = arrowIconViewId
        }

        gravity = Gravity.CENTER_VERTICAL
    }

    /** View для стрелки-иконки. */
    private val arrowIconView = SbisTextView(context) {

        id = arrowIconViewId

        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            startToEnd = titleViewId
            // The arrow's end is tied to the button's start, so the chain ends at the button
            // rather than at the parent edge.
            endToStart = selectButtonViewId
            horizontalBias = 0f
        }

        textSize = FontSize.XL.getScaleOffDimen(context)
        setTextColor(IconColor.SECONDARY.getValue(context))
        setSabyIcon(SabyIcon.Icon.arrowTimeForward)
    }

    /** View для кнопки выбора. */
    private val selectButtonView = SbisTextView(context) {

        id = selectButtonViewId

        // The button has a fixed size: 40 dp wide, converted to pixels, and as tall as the
        // InlineHeight.X4S token.
        layoutParams = LayoutParams(
            context.dpToPx(SELECT_BUTTON_WIDTH_DP), InlineHeight.X4S.getDimenPx(context)
        ).apply {
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            horizontalBias = 1f
        }

        gravity = Gravity.CENTER
        includeFontPadding = false

        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(StyleColor.PALE.getColor(context))
            val cornerRadius = context.dpToPx(SELECT_BUTTON_CORNER_RADIUS_DP).toFloat()
            // cornerRadii takes (x, y) pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the two left corners get the 15 dp radius, so the right
            // side of the button stays square against the row's edge.
            cornerRadii =
                floatArrayOf(
                    cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius
                )
        }

        // The button's text is an icon glyph, so it is sized by an icon-size token and drawn with
        // the icon font's typeface. The glyph itself is set later in bind.
        textSize = IconSize.S.getScaleOnDimen(context)
        typeface = SabyIcon.Icon.roundPlus.getTypeface(context)
    }

    init {

        id = R.id.edoregls_hidden_node_container
        // The row fills the parent's width and takes its height from its children.
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        addView(titleView)
        addView(arrowIconView)
        addView(selectButtonView)
    }

    /**
     * Метод выполнения биндинга вью.
     * Заполнение данных в зависимости от переданной модели.
     *
     * @param title         название узла.
     * @param isSelected    признак, выбран ли узел.
     * @param onNavigateClick   колбэк нажатия на узел (для навигации внутрь дочерних).
     * @param onSelectClick     колбэк нажатия на кнопку выбора.
     */
    fun bind(
        title: String,
        isSelected: Boolean,
        onNavigateClick: () -> Unit,
        onSelectClick: () -> Unit
    ) {
        titleView.text = title

        // For example, isSelected = true shows the yes glyph in the default marker color.
        // isSelected = false shows roundPlus in the default icon color.
        val icon = if (isSelected) SabyIcon.Icon.yes else SabyIcon.Icon.roundPlus
        selectButtonView.text = icon.symbol
        val textTint = if (isSelected) MarkerColor.DEFAULT.getValue(context) else IconColor.DEFAULT.getValue(context)
        selectButtonView.setTextColor(textTint)

        // Each bind replaces both listeners, so a reused view calls the callbacks of the node it
        // shows now. Because the button has its own listener, a tap on it runs onSelectClick and
        // does not navigate.
        setOnClickListener { onNavigateClick() }

        selectButtonView.setOnClickListener { onSelectClick() }
    }

    /**
     * The sizes are in dp and are converted to pixels with dpToPx when the button is built.
     */
    private companion object {

        /** Радиус закругления кнопки выбора. */
        const val SELECT_BUTTON_CORNER_RADIUS_DP = 15

        /** Ширина кнопки выбора. */
        const val SELECT_BUTTON_WIDTH_DP = 40
    }

}
