package ru.gardetra.sbis.design.view.input.base.validation

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.InputViewValidationApi
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccentStyleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibilityOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewAccessibleDelegate
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewInternalElementHolder
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewLayoutChangedNotifier
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchOwner
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewTouchableDelegate

/**
 * Holder for a validation status implementation.
 */
internal class InputViewValidationStatusHolder internal constructor(
    private val context: Context,
    private val styleHolder: InputViewValidationStyleHolder
) : InputViewValidationApi,
    InputViewAccentStyleDelegate,
    InputViewInternalElementHolder,
    InputViewAccessibleDelegate,
    InputViewTouchableDelegate {

    /**
     * Built once from styleHolder. Default colours are later changed through
     * updateDefaultValidationColor.
     */
    private val validationStatusAdapter = ValidationStatusAdapter(styleHolder)

    /**
     * Holds validation status and validation error message
     */
    override var validationStatus: ValidationStatus = ValidationStatus.Default("")
        set(value) {
            // Every assignment re-runs the update, even with an equal status, so the listener and
            // drawable state are refreshed each time.
            field = value
            onValidationStatusUpdated()
        }

    /**
     * Holds validation status text.
     */
    var textLayout: TextLayout? = null
        private set

    /**
     * Owner of the input, which provides access to the accessibility mechanism
     */
    private var accessibilityOwner: InputViewAccessibilityOwner? = null

    /**
     * Owner of the input, which provides access to the touch manager
     */
    private var touchOwner: InputViewTouchOwner? = null

    /**
     * Listens to changes in the layout and uses it for redraw
     */
    private var layoutChangedNotifier: InputViewLayoutChangedNotifier? = null

    /**
     * Listens for validation changes
     */
    private var listener: ValidationChangedListener? = null

    /**
     * Shows if the accent style should be used to paint validation text
     */
    private var isAccentStyle: Boolean = true

    private fun onValidationStatusUpdated() {
        validationStatusAdapter.updateValidation(
            validationStatus,
            { borderColor, updateValidationTextLayoutParams ->
                val textChanged = when {
                    // An empty message only reconfigures an existing layout and never creates one.
                    // A layout is built only for a non-empty message.
                    validationStatus.message.isEmpty() -> textLayout
                        ?.configure(updateValidationTextLayoutParams)
                        ?: false
                    else -> requireTextLayout().configure(updateValidationTextLayoutParams)
                }

                // Layout is requested only when the text changed. The listener and drawable state
                // are updated on every status change.
                if (textChanged) {
                    layoutChangedNotifier?.requestLayout()
                }
                listener?.onChange(borderColor, textChanged)
                layoutChangedNotifier?.refreshDrawableState()
            })
    }

    /**
     * Returns true only when a layout exists and configure reports a change. With no layout the
     * size is applied later at creation.
     */
    private fun updateAccentStyle(): Boolean {
        val textSize =
            if (isAccentStyle) styleHolder.validationTextSizeAccent else styleHolder.validationTextSize
        return textLayout?.configure {
            it.paint.textSize = textSize
        } ?: false
    }

    /**
     * Update validation status forcefully.
     */
    fun refreshValidationState() {
        onValidationStatusUpdated()
    }

    /**
     * Returns a requested [TextLayout] of the validation text or
     * constructs, configures and returns if it does not exist
     */
    fun requireTextLayout(): TextLayout =
        textLayout ?: TextLayout { params ->
            params.paint.typeface = styleHolder.validationTypeface
            params.padding = TextLayout.TextLayoutPadding(top = styleHolder.validationTextPaddingTop)
            params.maxLines = styleHolder.validationMaxLines
        }.also { textLayout ->
            this.textLayout = textLayout
            textLayout.id = R.id.input_view_validation_status
            // textLayout is assigned first because updateAccentStyle reads the field. Otherwise
            // the new layout would miss the current text size.
            updateAccentStyle()
            // Owners set later register the existing layout in their setters, so registration
            // works in either order.
            accessibilityOwner?.requestAddToAccessibility(textLayout)
            touchOwner?.requestAddToTouchManager(textLayout)
        }

    override fun setAccentStyle(isAccent: Boolean) {
        // Skips identical values, so no layout is requested when nothing changed.
        if (isAccentStyle != isAccent) {
            isAccentStyle = isAccent
            val needRequestLayout = updateAccentStyle()
            if (needRequestLayout) {
                layoutChangedNotifier?.requestLayout()
            }
        }
    }


    override fun setAccessibilityOwner(owner: InputViewAccessibilityOwner?) {
        accessibilityOwner = owner
        val textLayout = this.textLayout
        // A null owner only clears the reference and nothing is registered.
        if (textLayout != null && owner != null) {
            owner.requestAddToAccessibility(textLayout)
        }
    }


    override fun setLayoutChangeNotifier(notifier: InputViewLayoutChangedNotifier?) {
        layoutChangedNotifier = notifier
    }

    /**
     * Set a listener of changing validation styles.
     */
    fun setOnValidationChangedListener(listener: ValidationChangedListener?) {
        this.listener = listener
    }

    override fun setTouchOwner(owner: InputViewTouchOwner?) {
        this.touchOwner = owner
        val textLayout = this.textLayout
        if (textLayout != null && owner != null) {
            // touchOwner was just set to the non-null owner, so this registers the existing
            // layout.
            touchOwner?.requestAddToTouchManager(textLayout)
        }
    }

    /**
     * Updates default presentation style of validation message
     */
    fun updateDefaultValidationColor(color: InputViewBorderColor) {
        validationStatusAdapter.updateDefaultValidationColor(
            styleHolder,
            color.borderColor.getValue(context),
            color.textColor.getValue(context)
        )
        // Re-applies the current status so the new default colours take effect at once.
        onValidationStatusUpdated()
    }

    /**
     * Interface definition for a callback to be invoked when validation is changed.
     */
    fun interface ValidationChangedListener {

        /**
         * Invoked when validation is changed.
         */
        fun onChange(borderColor: ColorStateList, validationTextChanged: Boolean)
    }
}
