/*
 * Shows a single SbisButton inside a fixed-height ConstraintLayout, titled with a string resource
 * followed by a counter. The init block builds and places the button and sets its first title.
 * Each later change to counter rebuilds the title. Click listeners given to this view are passed
 * to the inner button.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Кнопка добавления файлов (кастомизация [SbisButton] для нужд шторки ФП)
 */
internal class FilesPickerAddButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val button: SbisButton

    /**
     * Every assignment is logged, but an equal value skips the title rebuild.
     */
    var counter: Int = 0
        set(value) {
            filesPickerLog("setCounter | current: $field | new: $value")
            if (field != value) {
                field = value
                updateButtonText()
            }
        }

    init {
        button = SbisButton(context).apply {
            id = R.id.files_picker_add_button_inner_button
            setBackgroundType(SbisButtonBackground.Contrast)
            size = SbisButtonSize.M
            style = primaryButtonStyle
        }
        setBackgroundResource(R.drawable.files_picker_add_button_bg)
        addView(
            button,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // With MATCH_CONSTRAINT width and all four parent edges pinned, the button is
                // centred, and matchConstraintPercentWidth makes it 40% of the parent width, with
                // Offset.M margins on both sides.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftMargin = Offset.M.getDimenPx(context)
                rightMargin = leftMargin
                matchConstraintPercentWidth = 0.4f
            }
        )
        // The counter setter does not run for the field's initial value, so this call gives the
        // starting title ending in 0.
        updateButtonText()
    }

    private fun updateButtonText() {
        filesPickerLog("updateButtonText | currentCounter: $counter")
        // The title is the resource text, a space and the counter, so a counter of 3 gives
        // "<title> 3".
        this.button.title = SbisButtonTitle(
            context.getString(R.string.files_picker_panel_footer_button_title) + " $counter"
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored and the height is always exactly the footer
        // dimension, while the width spec is passed through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeExactlySpec(
                resources.getDimensionPixelSize(R.dimen.design_files_picker_footer_height)
            )
        )
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        filesPickerLog("setOnClickListener | listener: $listener")
        // Only the inner button gets the listener, and the container itself keeps none.
        button.setOnClickListener(listener)
    }
}
