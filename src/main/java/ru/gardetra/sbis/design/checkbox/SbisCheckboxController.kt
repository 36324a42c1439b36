/*
 * Keeps the checkbox's state, builds its drawable, and measures, places and draws the box for a
 * SbisCheckboxView. It also handles the content beside the box and an optional validation message
 * under it. The view calls attach from its constructor to read layout attributes into the
 * properties; afterwards it forwards measure, layout, draw, enablement, drawable-state and
 * accessibility calls here. Setters ignore unchanged values and fall into three groups: state
 * properties rebuild the drawable through updateState, size properties request layout, and content
 * goes through applyContent. onLayout stores positions in fields and drawable bounds, which onDraw
 * then uses.
 */
package ru.gardetra.sbis.design.checkbox

import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.design.checkbox.drawable.CheckboxImageBuilder
import ru.gardetra.sbis.design.checkbox.drawable.SbisCheckboxDrawableProvider
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxBackgroundType
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValidationState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.checkbox.style.SbisCheckboxStyleHolder
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import kotlin.math.max

/**
 * Контроллер компонента "Флажок": хранит состояние [SbisCheckboxAPI], измеряет и рисует флажок,
 * содержимое рядом с ним и текст валидации.
 *
 * @param styleHolder цвета и размеры из темы флажка.
 */
class SbisCheckboxController(private val styleHolder: SbisCheckboxStyleHolder) : SbisCheckboxAPI {

    /**
     * Set by attach. Setters and updateState check isInitialized, so values assigned before attach
     * are stored without touching a view.
     */
    private lateinit var view: SbisCheckboxView
    private val drawableProvider = SbisCheckboxDrawableProvider()
    /**
     * Rebuilt by updateState whenever a state property or enablement changes.
     */
    private var checkboxDrawable: Drawable? = null
    /**
     * Non-null only for icon content that carries a drawable; in that case measuring uses it
     * instead of text.
     */
    private var iconDrawable: Drawable? = null
    /**
     * Read from attributes in attach and changed by setEnabled; it selects the read-only colours.
     */
    private var isEnabled = true

    /**
     * Text beside the box, cut with an ellipsis at the end when it is too wide.
     */
    private val contentLayout = TextLayout {
        paint.textSize = styleHolder.textSize
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Error text under the row, wrapping to as many lines as it needs.
     */
    private val validationLayout = TextLayout {
        paint.textSize = styleHolder.validationTextSize
        paint.color = styleHolder.validationTextColor
        maxLines = Int.MAX_VALUE
    }
    private val requiredPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var checkboxLeft = 0
    private var checkboxTop = 0
    private var contentLeft = 0
    private var contentTop = 0

    override var value: SbisCheckboxValue = SbisCheckboxValue.UNCHECKED
        set(value) {
            // Equal values return early, which skips redundant drawable rebuilds and layout
            // passes; the same guard appears in every setter.
            if (field == value) return
            field = value
            updateState()
        }

    override var backgroundType: SbisCheckboxBackgroundType = SbisCheckboxBackgroundType.DEFAULT
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    override var content: SbisCheckboxContent = SbisCheckboxContent.NoContent
        set(value) {
            if (field == value) return
            field = value
            applyContent()
        }

    /**
     * Defaults to the theme's content start margin.
     */
    override var innerSpacing: Int = styleHolder.contentStartMargin
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override var mode: SbisCheckboxMode = SbisCheckboxMode.DEFAULT
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    override var position: HorizontalPosition = HorizontalPosition.LEFT
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override var presetValue: SbisCheckboxValue? = null
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    override var size: SbisCheckboxSize = SbisCheckboxSize.SMALL
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override var styleColor: SbisColor? = null
        set(value) {
            if (field == value) return
            field = value
            updateState()
        }

    override var useVerticalOffset: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    override var validationState: SbisCheckboxValidationState = SbisCheckboxValidationState.Default()
        set(value) {
            if (field == value) return
            field = value
            // Only Error states carry text and any other state clears it. Empty text means no
            // validation line is measured or drawn.
            validationLayout.configure { text = (value as? SbisCheckboxValidationState.Error)?.text.orEmpty() }
            updateState()
            requestLayout()
        }

    override var isRequired: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            // The required dot does not change the size, so a redraw is enough.
            if (::view.isInitialized) view.invalidate()
        }

    /**
     * Привязать контроллер к [view] и прочитать атрибуты разметки.
     * Метод вызывается из конструктора view: состояние доступности читается без вызова [View.setEnabled].
     */
    fun attach(view: SbisCheckboxView, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        // Assigned first so that the setters below find the view initialized.
        this.view = view
        val context = view.context
        context.obtainStyledAttributes(attrs, R.styleable.SbisCheckbox, defStyleAttr, defStyleRes).apply {
            isEnabled = getBoolean(R.styleable.SbisCheckbox_android_enabled, true)
            // The view is clickable by default unless the layout sets clickable explicitly.
            if (!hasValue(R.styleable.SbisCheckbox_android_clickable)) view.isClickable = true
            // Enum attributes are stored as ordinals; see enumValue for the fallback.
            backgroundType = enumValue(R.styleable.SbisCheckbox_SbisCheckbox_backgroundType, SbisCheckboxBackgroundType.values(), backgroundType)
            position = enumValue(R.styleable.SbisCheckbox_SbisCheckbox_contentPosition, HorizontalPosition.values(), position)
            mode = enumValue(R.styleable.SbisCheckbox_SbisCheckbox_mode, SbisCheckboxMode.values(), mode)
            size = enumValue(R.styleable.SbisCheckbox_SbisCheckbox_size, SbisCheckboxSize.values(), size)
            useVerticalOffset = getBoolean(R.styleable.SbisCheckbox_SbisCheckbox_useVerticalOffset, false)
            val text = getString(R.styleable.SbisCheckbox_SbisCheckbox_text)
            val icon = getResourceId(R.styleable.SbisCheckbox_SbisCheckbox_icon, 0)
            // An icon wins over text, and an icon resource that fails to load yields no content
            // even if text is set.
            content = when {
                icon != 0 -> AppCompatResources.getDrawable(context, icon)?.let { drawable ->
                    SbisCheckboxContent.IconContent(drawable, colorOrNull(R.styleable.SbisCheckbox_SbisCheckbox_iconColor))
                } ?: SbisCheckboxContent.NoContent
                text != null -> SbisCheckboxContent.TextContent(
                    text,
                    colorOrNull(R.styleable.SbisCheckbox_SbisCheckbox_textColor),
                    if (hasValue(R.styleable.SbisCheckbox_SbisCheckbox_isMaxLines)) {
                        getBoolean(R.styleable.SbisCheckbox_SbisCheckbox_isMaxLines, false)
                    } else null
                )
                else -> SbisCheckboxContent.NoContent
            }
            recycle()
        }
        // The view's drawableStateChanged can't reach this controller before its constructor ends.
        updateState(refreshViewState = false)
    }

    /** Обновить отрисовку при смене состояний view. */
    fun drawableStateChanged() {
        // Passes the view's current state set to the text layout, then redraws.
        contentLayout.setStates(view.drawableState)
        view.invalidate()
    }

    /** Смена доступности view. */
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        updateState()
    }

    /** Измерение view. */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val checkboxSize = size.getCheckboxSizeDimen(view.context)
        val horizontalPadding = view.paddingStart + view.paddingEnd
        val verticalPadding = view.paddingTop + view.paddingBottom
        // Null when the parent imposes no width, so the content is not limited.
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            .takeIf { View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED }
        // Room left for content after padding, box and spacing, never below 0. Example: width 200,
        // padding 8+8, box 20 and spacing 10 give 154.
        val contentWidthLimit = availableWidth?.let { max(0, it - horizontalPadding - checkboxSize - innerSpacing) }

        var contentWidth = 0
        var contentHeight = 0
        when {
            iconDrawable != null -> {
                // A drawable with no intrinsic size is given the box size.
                contentWidth = iconDrawable!!.intrinsicWidth.takeIf { it > 0 } ?: checkboxSize
                contentHeight = iconDrawable!!.intrinsicHeight.takeIf { it > 0 } ?: checkboxSize
            }
            hasTextContent() -> {
                // Text is built at its desired width or at the limit, whichever is smaller, so
                // long text wraps or is ellipsized within the room left.
                contentLayout.buildLayout(contentWidthLimit?.let { minOf(it, contentLayout.getDesiredWidth()) })
                contentWidth = contentLayout.width
                contentHeight = contentLayout.height
            }
        }
        val withContent = contentWidth > 0
        // Spacing counts only when there is content. Example: box 20, spacing 10 and content 60
        // give 90; with no content the row is 20.
        val rowWidth = checkboxSize + if (withContent) innerSpacing + contentWidth else 0
        val rowHeight = max(checkboxSize, contentHeight)

        var validationHeight = 0
        if (validationLayout.text.isNotEmpty()) {
            // Validation text may use the full width inside the padding, not only the space beside
            // the box.
            validationLayout.buildLayout(availableWidth?.let { max(0, it - horizontalPadding) }
                ?.let { minOf(it, validationLayout.getDesiredWidth()) })
            // Includes the top margin that separates it from the row.
            validationHeight = styleHolder.validationTopMargin + validationLayout.height
        }
        // The wider of the row and the validation text decides the width.
        val desiredWidth = max(rowWidth, if (validationHeight > 0) validationLayout.width else 0) + horizontalPadding
        val desiredHeight = rowHeight + validationHeight + verticalPadding
        // The view's minimums are applied before the measure spec resolves each dimension.
        view.setMeasuredDimensionProxy(
            MeasureSpecUtils.measureDimension(max(desiredWidth, view.minimumWidth), widthMeasureSpec),
            MeasureSpecUtils.measureDimension(max(desiredHeight, view.minimumHeight), heightMeasureSpec)
        )
    }

    /** Размещение флажка и содержимого. */
    @Suppress("UNUSED_PARAMETER")
    fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val checkboxSize = size.getCheckboxSizeDimen(view.context)
        // Sizes are recomputed with onMeasure's rules, and text sizes come from the layout last
        // built there, so measuring must run first.
        val contentWidth = iconDrawable?.let { it.intrinsicWidth.takeIf { w -> w > 0 } ?: checkboxSize }
            ?: if (hasTextContent()) contentLayout.width else 0
        val contentHeight = iconDrawable?.let { it.intrinsicHeight.takeIf { h -> h > 0 } ?: checkboxSize }
            ?: if (hasTextContent()) contentLayout.height else 0
        val rowHeight = max(checkboxSize, contentHeight)
        val start = view.paddingStart
        val rowTop = view.paddingTop
        // With no content, the box sits at the start even when the position is RIGHT.
        val isCheckboxLeft = position == HorizontalPosition.LEFT || contentWidth == 0
        if (isCheckboxLeft) {
            checkboxLeft = start
            contentLeft = start + checkboxSize + innerSpacing
        } else {
            contentLeft = start
            // Example for RIGHT: start 8, content 60 and spacing 10 place the content at 8 and the
            // box at 78.
            checkboxLeft = start + contentWidth + innerSpacing
        }
        // With the offset enabled and text taller than the box, the box is centred on the first
        // text line: a line bottom of 24 and a box of 20 give 2. Otherwise the box is centred in
        // the row: a row of 40 and a box of 20 give 10.
        checkboxTop = rowTop + if (useVerticalOffset && contentHeight > checkboxSize && hasTextContent()) {
            max(0, (contentLayout.layout.getLineBottom(0) - checkboxSize) / 2)
        } else {
            (rowHeight - checkboxSize) / 2
        }
        contentTop = rowTop + (rowHeight - contentHeight) / 2
        checkboxDrawable?.setBounds(checkboxLeft, checkboxTop, checkboxLeft + checkboxSize, checkboxTop + checkboxSize)
        iconDrawable?.setBounds(contentLeft, contentTop, contentLeft + contentWidth, contentTop + contentHeight)
        contentLayout.layout(contentLeft, contentTop)
        // Validation text starts at the padding edge, below the row and its margin.
        validationLayout.layout(start, rowTop + rowHeight + styleHolder.validationTopMargin)
    }

    /** Отрисовка флажка. */
    fun onDraw(canvas: Canvas) {
        // The drawing order puts the required dot and the validation text over the box and the
        // content.
        checkboxDrawable?.draw(canvas)
        iconDrawable?.draw(canvas)
        if (hasTextContent()) contentLayout.draw(canvas)
        if (isRequired) {
            // The radius is a tenth of the box size, so 20 gives 2. The dot is centred on the
            // box's right edge, one radius below its top, or at x 0 when there is no drawable.
            val radius = size.getCheckboxSizeDimen(view.context) / 10f
            requiredPaint.color = styleHolder.requiredColor
            val right = checkboxDrawable?.bounds?.right?.toFloat() ?: 0f
            val top = checkboxDrawable?.bounds?.top?.toFloat() ?: 0f
            canvas.drawCircle(right, top + radius, radius, requiredPaint)
        }
        if (validationLayout.text.isNotEmpty()) validationLayout.draw(canvas)
    }

    /** Данные доступности флажка. */
    fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // Reported as a standard CheckBox. Only CHECKED counts as checked, so UNDEFINED reads as
        // unchecked.
        info.className = CheckBox::class.java.name
        info.isCheckable = true
        info.isChecked = value == SbisCheckboxValue.CHECKED
        (content as? SbisCheckboxContent.TextContent)?.let { info.text = it.text }
    }

    /**
     * True for text, for font icons and for icon content that has iconText.
     */
    private fun hasTextContent() = content is SbisCheckboxContent.TextContent ||
        (content as? SbisCheckboxContent.IconContent)?.iconText != null ||
        content is SbisCheckboxContent.FontIconContent

    private fun applyContent() {
        // Cleared first so that switching away from an icon drops the old drawable.
        iconDrawable = null
        when (val content = content) {
            is SbisCheckboxContent.TextContent -> contentLayout.configure {
                text = content.text
                paint.typeface = null
                // Only an explicit false limits the text to one line; null and true allow
                // unlimited lines.
                maxLines = if (content.isMaxLines == false) 1 else Int.MAX_VALUE
            }
            is SbisCheckboxContent.FontIconContent -> contentLayout.configure {
                text = content.icon.symbol
                paint.typeface = content.icon.getTypeface(view.context)
                maxLines = 1
            }
            is SbisCheckboxContent.IconContent -> {
                if (content.drawable != null) {
                    // mutate keeps the tint from affecting other users of the same drawable, and
                    // the tint applies only when a colour is given.
                    iconDrawable = content.drawable.mutate().apply { content.color?.let(::setTint) }
                } else {
                    // Icon content without a drawable shows its iconText, or nothing.
                    contentLayout.configure {
                        text = content.iconText ?: ""
                        maxLines = 1
                    }
                }
            }
            SbisCheckboxContent.NoContent -> contentLayout.configure { text = "" }
        }
        // The colour is reapplied because new content may or may not carry its own colour.
        updateContentColor()
        requestLayout()
    }

    private fun updateContentColor() {
        val fixed = when (val content = content) {
            is SbisCheckboxContent.TextContent -> content.color
            is SbisCheckboxContent.FontIconContent -> content.color
            is SbisCheckboxContent.IconContent -> content.color
            else -> null
        }
        // A content colour always wins; otherwise enablement picks the normal or the read-only
        // text colour.
        val color = fixed ?: if (isEnabled) styleHolder.textColor else styleHolder.readOnlyTextColor
        contentLayout.configure { paint.color = color }
    }

    private fun updateState(refreshViewState: Boolean = true) {
        // Before attach there is no context or view to rebuild against.
        if (!::view.isInitialized) return
        val context = view.context
        val isError = validationState is SbisCheckboxValidationState.Error
        // The checked colour is the explicit styleColor, or else the accent or normal marker
        // colour chosen by mode.
        @ColorInt val checkedColor = styleColor?.getColor(context)
            ?: if (mode == SbisCheckboxMode.ACCENT) styleHolder.accentMarkerColor else styleHolder.markerColor
        @ColorInt val markColor = if (isEnabled) checkedColor else styleHolder.readOnlyMarkerColor
        // The error border takes priority over the read-only border.
        @ColorInt val borderColor = when {
            isError -> styleHolder.validationErrorBorderColor
            !isEnabled -> styleHolder.readOnlyBorderColor
            else -> styleHolder.borderColor
        }
        @ColorInt val backgroundColor = if (backgroundType == SbisCheckboxBackgroundType.CONTRAST) {
            styleHolder.contrastBackgroundColor
        } else {
            styleHolder.backgroundColor
        }
        // In PRESET mode, an UNDEFINED value shows the preset value when one is set. Example:
        // value UNDEFINED with preset CHECKED draws a check mark.
        val shownValue = if (mode == SbisCheckboxMode.PRESET && value == SbisCheckboxValue.UNDEFINED) {
            presetValue ?: value
        } else {
            value
        }
        checkboxDrawable = drawableProvider.getDrawable(context) {
            // A preset of UNCHECKED swaps the background for the preset-off colour.
            background(if (mode == SbisCheckboxMode.PRESET && presetValue == SbisCheckboxValue.UNCHECKED) {
                styleHolder.presetOffBackgroundColor
            } else {
                backgroundColor
            })
            backgroundBorder(borderColor)
            // Any preset value adds a cutout in the preset background colour.
            if (mode == SbisCheckboxMode.PRESET && presetValue != null) {
                backgroundBorderCutout(styleHolder.presetBackgroundColor)
            }
            when (shownValue) {
                SbisCheckboxValue.CHECKED -> check(markColor)
                SbisCheckboxValue.UNDEFINED -> marker(markColor)
                SbisCheckboxValue.UNCHECKED -> Unit
            }
        }
        updateContentColor()
        // attach passes false to skip refreshing the drawable state while the view is still being
        // constructed.
        if (refreshViewState) view.refreshDrawableState()
        view.requestLayout()
        view.invalidate()
    }

    private fun requestLayout() {
        if (!::view.isInitialized) return
        view.requestLayout()
        view.invalidate()
    }

    /**
     * Reads an ordinal. An absent attribute or an index outside values returns the default; for
     * example, 7 with three values gives the default.
     */
    private fun <T> TypedArray.enumValue(index: Int, values: Array<T>, default: T): T =
        if (hasValue(index)) values.getOrNull(getInt(index, -1)) ?: default else default

    /**
     * Absent colours stay null, so the content falls back to the theme's text colours.
     */
    @ColorInt
    private fun TypedArray.colorOrNull(index: Int): Int? =
        if (hasValue(index)) getColor(index, Color.TRANSPARENT) else null

}
