/*
 * Controls a multi-line text input by wrapping a base controller through delegation. On top of it,
 * this controller adds its own placeholder layout, line-count limits, a right accessory (a font
 * icon or a child view), an optional top border line, and ellipsizing of overflowing text while
 * unfocused. attach must run first: it creates placeholderHolder and the update callbacks,
 * attaches the base controller, then loads and applies styles. The placeholderColor, gravity,
 * minLines and valueSize setters all use placeholderHolder. Property changes funnel into
 * updateOnPropertiesChanged, which recomputes the placeholder, clear cross, icon and right-view
 * visibility and requests layout only when something changed.
 */
package ru.gardetra.sbis.design.view.input.text.api.multi_line

import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.setSabyIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderDrawer
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.text.placeholder.MultilinePlaceholderHolder
import ru.gardetra.sbis.design.view.input.text.utils.MultilineEllipsizeSpan
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightAccessory
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightView
import ru.gardetra.sbis.design.view.input.text.utils.style.MultilineStyleHolder

/**
 * Реализация [MultiLineInputViewApi].
 * Вызовы [BaseInputViewControllerApi] делегируются к [BaseInputViewController].
 */
internal class MultiLineInputViewController(
    private val baseInputViewController: BaseInputViewController
) : BaseInputViewControllerApi by baseInputViewController, MultiLineInputViewApi {

    /** @SelfDocumented */
    override var rightIconView: MultilineRightAccessory? = null
        set(value) {
            // A null value hides the icon layout and detaches any custom view, so no accessory
            // remains visible.
            field = value
            if (value == null) {
                accessoryHolder.iconLayout?.configure { isVisible = false }
                if (rightView != null) {
                    baseInputView.removeView(rightView)
                }
                rightView = null
            } else when (value) {
                is MultilineRightIcon -> {
                    // Any previously added custom view is removed first, so only one kind of
                    // accessory is present at a time.
                    if (rightView != null) {
                        baseInputView.removeView(rightView)
                    }
                    rightView = null
                    accessoryHolder.requireIconLayout().apply {
                        // Устанавливаем иконку
                        setSabyIcon(baseInputView.context, value.fontIcon)
                        configure {
                            // Задаем цвет, если он указан
                            value.color?.let { paint.color = it }
                            isVisible = true
                        }
                    }
                }
                is MultilineRightView -> {
                    // The icon is hidden and the old view removed before the new one is added;
                    // assigning the same view again removes and re-adds it.
                    accessoryHolder.iconLayout?.configure { isVisible = false }
                    if (rightView != null) {
                        baseInputView.removeView(rightView)
                    }
                    rightView = value.view
                    baseInputView.addView(rightView)
                }
            }
            // After attach, this callback runs updateOnPropertiesChanged, which recalculates
            // accessory visibility and padding, for example hiding rightView while progress is
            // shown.
            updatePropertyCallback.onChange()
            baseInputView.safeRequestLayout()
        }

    private val styleHolder: MultilineStyleHolder = MultilineStyleHolder()

    // объект кастомного отображения плейсхолдера
    internal lateinit var placeholderHolder: MultilinePlaceholderHolder

    /**
     * Created only when borderVisibility first becomes PARTIAL and kept afterwards; whether it
     * draws is decided by the condition registered in createTopBorderDrawer.
     */
    private var topBorderDrawer: InputViewBorderDrawer? = null

    // Пользовательская view справа от поля
    internal var rightView: View? = null

    // Отступ сверху при частичной видимости рамки
    internal var topPaddingPartialBorder: Int = 0

    /** @SelfDocumented */
    override var onRightIconViewClickListener: ((View) -> Unit)? = null

    /** @SelfDocumented */
    override var placeholderColor: SbisColor
        get() = baseInputViewController.placeholderColor
        set(value) {
            baseInputViewController.placeholderColor = value
            // The placeholder style is re-read from inputView after the base controller applies
            // the new color.
            placeholderHolder.updateStyle(inputView)
            // Only a redraw is requested here, not a relayout as in the size-related setters.
            baseInputView.invalidate()
        }

    /** @SelfDocumented */
    override var gravity: Int
        get() = baseInputViewController.gravity
        set(value) {
            baseInputViewController.gravity = value
            placeholderHolder.updateStyle(inputView)
            baseInputView.safeRequestLayout()
        }

    /** @SelfDocumented */
    override var inputType: Int
        get() = inputView.inputType
        set(value) {
            // setRawInputType changes only the content type integer, leaving the key listener
            // assigned in attach in place.
            inputView.setRawInputType(value)
        }

    /** @SelfDocumented */
    override var maxLines: Int
        get() = inputView.maxLines
        set(value) {
            // Assigning the current value does nothing. The range check on an Int only rejects
            // values below 1, so for example 0 throws IllegalArgumentException.
            if (value == maxLines) return
            require(value in 1..Int.MAX_VALUE) {
                "maxLines must be greater or equal 1 and less or equal than 2147483647"
            }
            // To lower both limits, set minLines first: going from 3..5 to 2..2 means minLines = 2
            // and then maxLines = 2, while the reverse order throws.
            require(value >= minLines) {
                "maxLines($value) must be greater or equal than minLines($minLines)"
            }
            inputView.maxLines = value
            // No layout is requested here; the callback set in attach only marks
            // isRemeasureRequested.
            updateEllipsisCallback.onChange()
        }

    /** @SelfDocumented */
    override var minLines: Int
        get() = inputView.minLines
        set(value) {
            if (value == minLines) return
            require(value in 1..Int.MAX_VALUE) {
                "minLines must be greater or equal 1 and less or equal than 2147483647"
            }
            require(value <= maxLines) {
                "minLines($value) must be less or equal than maxLines($maxLines)"
            }
            inputView.minLines = value
            // The placeholder is limited to minLines lines, the same value attach gives it at
            // creation.
            placeholderHolder.maxLines = value
            baseInputView.safeRequestLayout()
        }

    /** @SelfDocumented */
    override val lineCount: Int
        get() = inputView.lineCount

    /** @SelfDocumented */
    override val lineHeight: Int
        get() = inputView.lineHeight

    /**
     * Прокрутка поля ввода в начало.
     */
    private val scrollToTopAction: Runnable by nonSyncLazy {
        // Posted by updateEllipsis after truncation so the field shows its first lines; each
        // recomputation cancels it beforehand.
        Runnable { inputView.scrollTo(0, 0) }

    }

    /** @SelfDocumented */
    override var valueSize: Float
        get() = baseInputViewController.valueSize
        set(value) {
            baseInputViewController.valueSize = value
            placeholderHolder.updateStyle(inputView)
            baseInputView.safeRequestLayout()
        }

    // Выставляется при запросе обновления многоточия
    internal var isRemeasureRequested = false

    /** @SelfDocumented */
    override var borderVisibility: InputViewBorderVisibility = InputViewBorderVisibility.BOTTOM
        set(value) {
            // An unchanged value returns early and triggers neither layout nor a base update.
            if (field == value) return
            field = value
            if (value == InputViewBorderVisibility.PARTIAL) {
                if (topBorderDrawer == null) {
                    topBorderDrawer = createTopBorderDrawer()
                }
                // Layout is requested so configureFieldBounds runs again and places the top line.
                baseInputView.requestLayout()
            }

            // The base controller receives every new value, not only PARTIAL.
            baseInputViewController.borderVisibility = field
        }

    private fun applyStyles() {
        // These go through the validating setters, minLines first, so the checks compare against
        // the values already on inputView.
        minLines = styleHolder.minLines
        maxLines = styleHolder.maxLines
        // Only the first character of iconText is used as the glyph; a null iconColor leaves the
        // paint color unchanged.
        styleHolder.iconText?.let {
            rightIconView = MultilineRightIcon(
                LegacyMobileFontIcon(it.first().toString()),
                styleHolder.iconColor
            )
        }
        topPaddingPartialBorder = styleHolder.topPaddingPartialBorder
    }

    /** @SelfDocumented  */
    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) {
        // Created before anything else, because applyStyles and the setters it calls use
        // placeholderHolder.
        placeholderHolder = MultilinePlaceholderHolder().also {
            it.maxLines = baseInputView.inputView.minLines
        }

        // The ellipsis callback only sets a flag and performs no measuring itself.
        updateEllipsisCallback = UpdateState {
            isRemeasureRequested = true
        }

        updatePropertyCallback = UpdateState {
            updateOnPropertiesChanged()
        }

        // Focus and hint updates both recompute the hint from the input's current focus.
        updateFocusCallback = UpdateState {
            updateInputViewHint(hasFocus = inputView.isFocused)
        }

        updateHintCallback = UpdateState {
            updateInputViewHint(hasFocus = inputView.isFocused)
        }

        // The callbacks above are assigned before the base controller is attached.
        baseInputViewController.attach(baseInputView, attrs, defStyle, defStyleRes)

        placeholderHolder.updateStyle(inputView)

        // Styles are loaded after the base attach, and applying them already runs the line-limit
        // and accessory setters.
        styleHolder.loadStyle(baseInputView.context, attrs, defStyle, defStyleRes)
        applyStyles()

        inputView.keyListener = actualKeyListener

        // The listener receives the whole baseInputView, not the icon.
        accessoryHolder.setOnIconClickListener { onRightIconViewClickListener?.invoke(baseInputView) }

        // Computes the initial hint and title for the current focus state.
        updateInputViewHint(hasFocus = inputView.isFocused)
    }

    /** @SelfDocumented */
    override fun configureFieldBounds(fieldStart: Int, fieldEnd: Int) {
        baseInputViewController.configureFieldBounds(fieldStart, fieldEnd)

        // Without a top drawer, only the base bounds are configured.
        val drawer = topBorderDrawer ?: return

        // Вычисляем Y-координату отрисовки
        var lineY: Float = baseInputView.paddingTop.toFloat()

        // Заголовок сверху смещает линию вниз
        if (titlePosition == InputViewTitlePosition.TOP) {
            // Example: paddingTop 8 with a title layout of height 20 and paddingBottom 4 gives 8 +
            // 16 = 24. A negative difference is clamped to 0.
            lineY += (titleHolder.textLayout?.height.orZero() - titleHolder.textLayout?.paddingBottom.orZero())
                .coerceAtLeast(0)
        }
        // сдвигаем линию на половину ее толщины
        lineY += drawer.thickness / 2
        // Adding half a thickness of 2 gives Y = 25; the line is horizontal, with the same Y at
        // both ends, spanning fieldStart to fieldEnd.
        drawer.setDrawBounds(
            fieldStart.toFloat(),
            lineY,
            fieldEnd.toFloat(),
            lineY
        )
    }

    /** @SelfDocumented */
    override fun drawMainParts(canvas: Canvas) {
        baseInputViewController.drawMainParts(canvas)
        // The placeholder is drawn after the base parts, so it appears on top of them.
        placeholderHolder.textLayout.draw(canvas)
    }

    /** @SelfDocumented */
    override fun layoutMainParts() {
        baseInputViewController.layoutMainParts()
        // The placeholder is laid out at the top-left corner of inputView.
        placeholderHolder.textLayout.layout(inputView.left, inputView.top)
        // Example: bottom 100, paddingBottom 10, lineHeight 24 and cross height 16 give a top of
        // 100 - 10 - 16 - 4 = 70. The cross then spans 70..86, centered within the last line at
        // 66..90.
        accessoryHolder.clearLayout?.let { clearLayout ->
            val clearHeight = clearLayout.height
            // Крестик центрируется по последней строке поля
            clearLayout.layout(
                inputView.right,
                inputView.bottom - inputView.paddingBottom - clearHeight - (inputView.lineHeight - clearHeight) / 2
            )
        }
    }

    /** @SelfDocumented */
    override fun setTypeface(typeface: Typeface?, style: Int) {
        baseInputViewController.setTypeface(typeface, style)
        placeholderHolder.updateStyle(inputView)
        baseInputView.safeRequestLayout()
    }

    /** @SelfDocumented */
    override fun getDefaultWidthChildMeasureSpec(horizontalAvailableSpace: Int, widthMode: Int): Int {
        // When the base spec is AT_MOST, the placeholder is visible and the value is empty, the
        // width comes from the placeholder. Example: desired 180, minimumWidth 120 and available
        // 150 give 150 EXACTLY.
        val parentWidth = horizontalAvailableSpace
        val defaultSpec =
            baseInputViewController.getDefaultWidthChildMeasureSpec(parentWidth, widthMode)

        // обрабатываем случай с EditText у которого еще нет текста
        return if (View.MeasureSpec.getMode(defaultSpec) == View.MeasureSpec.AT_MOST
            && placeholderHolder.textLayout.isVisible && inputView.isEmptyValue()
        ) {
            // ширина по плейсхолдеру, не меньше минимальной ширины поля и не больше доступной
            val size = placeholderHolder.textLayout.getDesiredWidth()
                .coerceAtLeast(inputView.minimumWidth)
                .coerceAtMost(parentWidth)

            View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        } else {
            defaultSpec
        }
    }

    /** @SelfDocumented */
    override fun updateEllipsis(hasFocus: Boolean) {
        // Old ellipsis spans are stripped on every call, so focusing the field shows the full text
        // again.
        inputView.text?.run {
            getSpans(0, length, MultilineEllipsizeSpan::class.java).mapNotNull { span ->
                removeSpan(span)
            }
        }

        // Any pending scroll from an earlier call is cancelled before deciding anew.
        inputView.removeCallbacks(scrollToTopAction)

        // No span is added while focused or when the text fits within maxLines.
        if (hasFocus || inputView.lineCount <= maxLines) {
            return
        }

        // Before the first layout, layout is null and nothing is ellipsized.
        val layout = inputView.layout ?: return
        inputView.text?.let { editable ->
            val lines = if (maxLines == 1) {
                IntRange(0, editable.length)
            } else {
                IntRange(
                    start = layout.getLineStart(maxLines - 1),
                    endInclusive = layout.getLineEnd(maxLines - 1)
                )
            }
            // The span runs from the start of that line to the end of the text, covering
            // everything past the limit.
            val span = MultilineEllipsizeSpan(lines)
            editable.setSpan(
                span,
                lines.first,
                editable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            inputView.post(scrollToTopAction)
        }
    }

    /** @SelfDocumented */
    override fun updateInputViewHint(hasFocus: Boolean) {
        val (newHint, newTitle) = getPlaceholderAndTitle(hasFocus)
        updatePlaceholderAndTitle(newHint, newTitle)
    }

    /** @SelfDocumented */
    override fun updateOnFocusChanged(hasFocus: Boolean) {
        updateInputViewHint(hasFocus)
    }

    /** @SelfDocumented */
    override fun updateOnPropertiesChanged(): Boolean {
        var hasChanges = baseInputViewController.updateOnPropertiesChanged()

        // A true result from updateVisibility triggers a redraw, independent of the layout
        // decision below.
        val isNewPlaceholderVisible = placeholderHolder.updateVisibility(inputView.isEmptyValue())

        if (isNewPlaceholderVisible) {
            baseInputView.invalidate()
        }

        val oldAccessoryClearVisible = accessoryHolder.isClearVisible

        // Крестик отображаем, если нет прогресса, поле редактируемо и значение не пустое
        val newAccessoryClearVisible =
            !isProgressVisible && !readOnly && isClearVisible && value.isNotEmpty()
        // The cross is shown only without progress, when editable, when the cross is enabled, and
        // when the value is non-empty.
        accessoryHolder.isClearVisible = newAccessoryClearVisible

        hasChanges = hasChanges || oldAccessoryClearVisible != newAccessoryClearVisible

        // The custom view is hidden while progress is shown and is otherwise visible.
        val oldRightIconVisibility = rightView?.visibility == View.VISIBLE
        rightView?.visibility = if (isProgressVisible || rightView == null) View.GONE else View.VISIBLE

        // Иконку отображаем только при отсутствии прогресса
        val isRightIconVisible = !isProgressVisible && rightIconView is MultilineRightIcon

        // When iconLayout is null, the comparison with true yields false, so no change is
        // reported.
        val isIconChanged = accessoryHolder.iconLayout?.configure {
            // При видимом крестике у иконки остается только отступ справа
            padding = if (accessoryHolder.isClearVisible) {
                // With the cross visible, the icon keeps only its end spacing.
                TextLayout.TextLayoutPadding(end = innerSpacing)
            } else {
                TextLayout.TextLayoutPadding(start = innerSpacing, end = innerSpacing)
            }
            isVisible = isRightIconVisible
        } == true

        // A change in the icon, the base controller, the cross or the custom view's visibility all
        // count as changes.
        hasChanges = isIconChanged || hasChanges ||
            (oldRightIconVisibility != (rightView?.visibility == View.VISIBLE))

        // Layout is requested only when something changed, and the result tells the caller whether
        // it did.
        if (hasChanges) {
            baseInputView.safeRequestLayout()
            return true
        }

        return false
    }

    /** @SelfDocumented */
    override fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence) {
        // The base controller receives an empty placeholder and shows only the title; the hint
        // text is displayed through placeholderHolder.
        baseInputViewController.updatePlaceholderAndTitle("", updateTitle)

        // An empty placeholder clears the accessibility hint by passing null.
        inputView.setAccessibilityHint(updatePlaceholder.takeIf { it.isNotEmpty() })

        // Relayout is requested only when placeholderHolder reports that its text changed.
        val isPlaceholderChanged: Boolean =
            placeholderHolder.updateText(updatePlaceholder, inputView.isEmptyValue())

        if (isPlaceholderChanged) {
            baseInputView.safeRequestLayout()
        }
    }

    private fun createTopBorderDrawer(): InputViewBorderDrawer {
        // The new drawer uses the top border color and width from the loaded style.
        return baseInputViewController.borderLineDrawerFactory.create().apply {
            setColor(styleHolder.topBorderColor)
            setThickness(styleHolder.topBorderWidth)

            // The border manager draws this line only while borderVisibility is PARTIAL and
            // minLines is above 1, checked each time through this condition.
            borderManager.addBorderDrawer(this) {
                borderVisibility == InputViewBorderVisibility.PARTIAL && minLines > 1
            }
        }
    }

}
