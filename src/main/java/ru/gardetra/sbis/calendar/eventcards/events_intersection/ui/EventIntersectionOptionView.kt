/*
 * Renders one option of the event-overlap choice as a single text block of at most two lines,
 * drawn directly on the canvas instead of through a child TextView. A shared TextLayout holds the
 * text, font size and state-dependent colours, and every hook of the view feeds it. The text
 * setter and onMeasure reconfigure it, onLayout positions it and onDraw paints it. The enabled and
 * selected setters copy the view's state into it so the colour list can pick the matching colour.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.radio_group.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Вью варианта подразрешения накладки событий.
 */
internal class EventIntersectionOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed text settings are applied once here; only the text and the maximum width change later.
     */
    private val textLayout = TextLayout().apply {
        configure {
            maxLines = TEXT_MAX_LINES
            paint.textSize = FontSize.M.getScaleOffDimen(context)
            includeFontPad = false
        }
        // ColorStateList takes the first row whose states match, so a selected option uses DEFAULT
        // even when disabled. A disabled, unselected option uses READ_ONLY, and the empty row
        // gives LABEL to every other case.
        colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                TextColor.DEFAULT.getValue(context),
                TextColor.READ_ONLY.getValue(context),
                TextColor.LABEL.getValue(context)
            )
        )
    }

    /** Текст выбора. */
    var text: CharSequence
        get() = textLayout.text
        set(value) {
            textLayout.configure { text = value }
            // The measured size depends on the text, so new text must trigger a new measure and
            // layout pass.
            safeRequestLayout()
        }

    init {
        // Horizontal padding is zero, so onMeasure can give the text the whole width from the
        // measure spec.
        setPadding(
            0,
            resources.getDimensionPixelSize(R.dimen.sbis_radio_group_default_top_padding),
            0,
            resources.getDimensionPixelSize(R.dimen.sbis_radio_group_default_bottom_padding)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        textLayout.draw(canvas)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)

        // The text exists only inside TextLayout, so it is copied here for screen readers to
        // announce.
        info?.text = text
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This relies on onMeasure having already set the maximum width, so the text is only
        // placed here, at the top-left padding corner.
        textLayout.layout(paddingStart, paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is used whatever the spec mode is. For example, with 300 px the text wraps
        // at 300 px and is cut to two lines, and the height becomes the top padding plus the text
        // height plus the bottom padding.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)

        textLayout.configure {
            maxWidth = availableWidth
        }

        setMeasuredDimension(
            paddingStart + textLayout.width + paddingEnd,
            paddingTop + textLayout.height + paddingBottom
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The state is mirrored so the colour list above can react to it.
        textLayout.isEnabled = enabled
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textLayout.isSelected = selected
    }

}

private const val TEXT_MAX_LINES = 2
