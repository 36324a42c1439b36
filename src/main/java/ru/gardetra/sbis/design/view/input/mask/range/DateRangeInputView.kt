/*
 * A date-range input field: a ViewGroup that holds two DateInputView children for the start and
 * end dates and draws a short dash between them. All state and behaviour live in a
 * DateRangeInputViewController, which is attached to this view and both children during
 * construction. The controller also supplies the title, accessory (clear, icon, progress) and
 * validation-status layouts, which this view only measures, positions and draws. onMeasure builds
 * the title and validation text layouts at the widths it computes, and onLayout places them, the
 * children and the dash rectangle. dispatchDraw paints the children first and then the
 * controller's content on top, while every public property and listener setter forwards straight
 * to the controller.
 */
package ru.gardetra.sbis.design.view.input.mask.range

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation

import java.util.Calendar

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.InputViewTitlePosition
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.api.InputViewClearClickListener
import ru.gardetra.sbis.design.view.input.base.api.InputViewIconApi
import ru.gardetra.sbis.design.view.input.base.delegate.InputViewLayoutChangedNotifier
import ru.gardetra.sbis.design.view.input.base.utils.orZero
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeChangedListener
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeInputViewApi
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeInputViewController
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeMask
import ru.gardetra.sbis.design.view.input.mask.range.api.DateRangeValueChangedListener
import ru.gardetra.sbis.design.view.input.mask.range.api.InputViewDateRange

/**
 * Поле интервала дат.
 *
 * @property styleHolder контроллер стилей
 * @property controller контроллер логики поведения view.
 *
 * @see DateRangeInputViewApi
 *
 * @constructor Создает экземпляр [DateRangeInputView].
 *
 * @param context контекст
 * @param attrs набор атрибутов
 * @param defStyleAttr основной стиль
 * @param defStyleRes стиль по умолчанию
 * @param styleHolder контроллер стилей
 * @param controller контроллер логики поведения view.
 */
class DateRangeInputView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val styleHolder: DateRangeStyleHolder = DateRangeStyleHolder(context),
    private val controller: DateRangeInputViewController = DateRangeInputViewController(context, styleHolder)
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes), DateRangeInputViewApi, InputViewLayoutChangedNotifier {

    /** View для ввода начальной даты диапазона. */
    private val fromDateInputView: DateInputView = DateInputView(context).apply {
        id = R.id.input_view_date_range_from_view
        // Added to this group while the property initializes, so the start field becomes the first
        // child. MarginLayoutParams is required because onMeasure measures children with
        // measureChildWithMargins, which casts child params to MarginLayoutParams.
        this@DateRangeInputView.addView(
            this,
            MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /** View для ввода конечной даты диапазона. */
    private val toDateInputView: DateInputView = DateInputView(context).apply {
        // Added second, after the start field, because property initializers run in declaration
        // order.
        id = R.id.input_view_date_range_to_view
        this@DateRangeInputView.addView(
            this,
            MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /** Прямоугольник, на основе которого отрисовывается разделитель. */
    private val dashRect = Rect()

    /** Кисть, используемая для отрисовки разделителя. */
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fromDateInputView.valueColor.getColor(context) }

    init {
        // Runs after the field initializers above, so both children already exist and are attached
        // to this group when the controller receives them.
        controller.attach(this, fromDateInputView, toDateInputView)
    }

    /**
     * with(controller) lets titleHolder, accessoryHolder, validationStatusHolder and
     * isProgressVisible resolve to controller members. super draws the children first, so the
     * dash, title, clear, icon, validation text and progress are painted over them in that order.
     */
    override fun dispatchDraw(canvas: Canvas) = with(controller) {
        super.dispatchDraw(canvas)
        canvas.drawRect(dashRect, dashPaint)

        titleHolder.textLayout?.draw(canvas)
        accessoryHolder.apply {
            clearLayout?.draw(canvas)
            iconLayout?.draw(canvas)
        }
        validationStatusHolder.textLayout?.draw(canvas)

        if (isProgressVisible) {
            val offsetX = toDateInputView.right.toFloat()
            // Places the progress drawable at the end field's right edge with its bottom on that
            // field's text baseline. For example, top 40, baseline 30 and drawable height 16 give
            // y = 54. A missing drawable counts as height 0.
            val offsetY = (toDateInputView.top + toDateInputView.baseline - controller.accessoryHolder.progressDrawable?.bounds?.height().orZero()).toFloat()

            canvas.withTranslation(offsetX, offsetY) {
                controller.accessoryHolder.progressDrawable?.draw(this)
            }
        }
    }

    override fun getBaseline(): Int {
        val baseline = fromDateInputView.baseline
        // A negative child baseline means the start field has none, so the default ViewGroup
        // baseline is used; otherwise the child's baseline is shifted by its top inside this
        // group.
        return if (baseline < 0) super.getBaseline() else fromDateInputView.top + baseline
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = with(controller) {
        val titleHorizontalOffset = paddingStart + titlePositionHelper.getTitleStartX(context)
        val editableTextHorizontalOffset = paddingStart + titlePositionHelper.geTitleOccupiedWidth()
        // The title's occupied width shifts the fields right, and its occupied height pushes them
        // down; both come from the controller's title position helper.
        var currentOffsetY = paddingTop + titlePositionHelper.getTitleOccupiedHeight()

        titleHolder.textLayout?.layout(titleHorizontalOffset, paddingTop)

        fromDateInputView.layout(editableTextHorizontalOffset, currentOffsetY)
        // Leaves room for the dash plus offsetInPx on each side of it. With start right 200, dash
        // width 12 and offset 8, the end field starts at 228, and the dash spans 208 to 220.
        toDateInputView.layout(fromDateInputView.right + styleHolder.dashWidth + 2 * offsetInPx, currentOffsetY)

        // Centres the clear layout vertically on the end field's last text line. The text bottom
        // is top plus inputView.bottom minus its bottom padding; the clear height and half of the
        // line-height surplus are subtracted from it. For example, 40 + 50 − 6 = 84, height 20 and
        // line height 24 give 84 − 20 − 2 = 62.
        accessoryHolder.clearLayout?.layout(
            toDateInputView.right,
            toDateInputView.top + toDateInputView.inputView.bottom - toDateInputView.inputView.paddingBottom -
                    controller.accessoryHolder.clearLayout?.height.orZero() -
                    (toDateInputView.inputView.lineHeight - controller.accessoryHolder.clearLayout?.height.orZero()) / 2
        )

        // The icon follows the clear layout, or the end field when there is no clear layout, and
        // its bottom sits on the text bottom. currentOffsetY equals the end field's top set above.
        accessoryHolder.iconLayout?.layout(
            accessoryHolder.clearLayout?.right ?: toDateInputView.right,
            currentOffsetY + toDateInputView.inputView.bottom - toDateInputView.inputView.paddingBottom -
                    controller.accessoryHolder.iconLayout?.height.orZero()
        )

        // The validation text goes directly under the start field, aligned with the fields' start.
        validationStatusHolder.textLayout?.layout(
            editableTextHorizontalOffset,
            fromDateInputView.bottom
        )

        val dashStartX = fromDateInputView.right + offsetInPx
        val fromInputViewTop = fromDateInputView.top
        val dashStartY = fromInputViewTop + (fromDateInputView.inputView.layout?.let {
            val lineTop = it.getLineTop(0)
            val lineBottom = it.getLineBottom(0)
            val lineCenter = (lineTop + lineBottom) / 2
            lineCenter - styleHolder.dashHeight
        } ?: 0)

        dashRect.set(
            dashStartX,
            dashStartY,
            dashStartX + styleHolder.dashWidth,
            dashStartY + styleHolder.dashHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = with(controller) {
        // Starts with everything except the fields (paddings, both dash gaps, dash and accessory
        // widths). It is passed as widthUsed, so the start field is measured against the remaining
        // width.
        var desiredWidth = paddingStart + paddingEnd + 2 * offsetInPx + styleHolder.dashWidth
        var desiredHeight = paddingTop + paddingBottom

        desiredWidth += accessoryHolder.clearLayout?.width.orZero() + accessoryHolder.iconLayout?.width.orZero()

        measureChildWithMargins(fromDateInputView, widthMeasureSpec, desiredWidth, heightMeasureSpec, desiredHeight)
        desiredWidth += fromDateInputView.measuredWidth
        desiredHeight += fromDateInputView.measuredHeight

        // The end field's widthUsed already includes the start field's width, but its heightUsed
        // is only the paddings, because the fields sit side by side.
        measureChildWithMargins(toDateInputView, widthMeasureSpec, desiredWidth, heightMeasureSpec, paddingTop + paddingBottom)
        desiredWidth += toDateInputView.measuredWidth
        // The height is the taller of the two fields plus the paddings.
        desiredHeight = (toDateInputView.measuredHeight + paddingTop + paddingBottom).coerceAtLeast(desiredHeight)

        // A zero spec size, as UNSPECIFIED often gives, becomes null, so the text layouts are
        // precomputed without a parent width.
        val rawParentWidth = View.MeasureSpec.getSize(widthMeasureSpec).takeIf { it > 0 }
        val titleConstraint = rawParentWidth?.let { parentWidth ->
            val constraint = when (titlePosition) {
                // A top title may span the whole content width; otherwise it gets only what is
                // left beside the fields, so parent 400 and desired width 300 leave 100. The
                // result is never negative.
                InputViewTitlePosition.TOP -> parentWidth - (paddingStart + paddingEnd)
                else -> parentWidth - desiredWidth
            }
            constraint.coerceAtLeast(0)
        }

        val titleTextWidth = titleHolder.textLayout?.getPrecomputedWidth(titleConstraint).orZero()
        val validationStatusTextWidth = validationStatusHolder.textLayout?.getPrecomputedWidth(
            rawParentWidth?.minus(paddingStart + paddingEnd)
        ).orZero()

        // The layouts are built at the precomputed widths before their width and height are read
        // below.
        titleHolder.textLayout?.buildLayout(titleTextWidth)
        validationStatusHolder.textLayout?.buildLayout(validationStatusTextWidth)

        desiredHeight += titlePositionHelper.getTitleOccupiedHeight()
        desiredHeight += validationStatusHolder.textLayout?.height.orZero()
        // Paddings are removed so the title and validation widths can be compared with content
        // width only, and are added back afterwards.
        desiredWidth -= paddingStart + paddingEnd
        desiredWidth = when (titlePosition) {
            // A top title can widen the field to its own width; a side title instead adds its
            // occupied width to the fields' width.
            InputViewTitlePosition.TOP -> desiredWidth.coerceAtLeast(titleHolder.textLayout?.width.orZero())
            else -> desiredWidth + titlePositionHelper.geTitleOccupiedWidth()
        }
        desiredWidth = desiredWidth
            .coerceAtLeast(validationStatusHolder.textLayout?.width.orZero())
            .plus(paddingStart + paddingEnd)

        // resolveSize takes the spec size under EXACTLY and caps the desired size by it under
        // AT_MOST, after the suggested minimums are applied.
        setMeasuredDimension(
            View.resolveSize(desiredWidth.coerceAtLeast(suggestedMinimumWidth), widthMeasureSpec),
            View.resolveSize(desiredHeight.coerceAtLeast(suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The controller's touch manager gets the event first; only if it does not consume it does
        // the default ViewGroup handling run.
        val handledByController = controller.touchManager.onTouch(this, event)
        return handledByController || super.onTouchEvent(event)
    }

    //region View API

    override var dateRangeMask: DateRangeMask
        get() = controller.dateRangeMask
        set(value) {
            // Like every API member in this region, it only forwards to the controller, so the
            // view keeps no copy of the value.
            controller.dateRangeMask = value
        }

    override var endValidationStatus: ValidationStatus
        get() = controller.endValidationStatus
        set(value) {
            controller.endValidationStatus = value
        }

    override var endValue: Calendar?
        get() = controller.endValue
        set(value) {
            // The end date can be null, like the start value, and is passed to the controller as
            // given.
            controller.endValue = value
        }

    override var fontSize: SbisDimen
        get() = controller.fontSize
        set(value) {
            controller.fontSize = value
        }

    override var icon: PlatformSbisString
        get() = controller.icon
        set(value) {
            controller.icon = value
        }

    override var onClearClickListener: InputViewClearClickListener?
        get() = controller.onClearClickListener
        set(value) {
            controller.onClearClickListener = value
        }

    override var range: InputViewDateRange?
        get() = controller.range
        set(value) {
            // The range is a separate controller property from startValue and endValue, and it is
            // forwarded unchanged here too.
            controller.range = value
        }

    override var readOnly: Boolean
        get() = controller.readOnly
        set(value) {
            controller.readOnly = value
        }

    override var startValidationStatus: ValidationStatus
        get() = controller.startValidationStatus
        set(value) {
            controller.startValidationStatus = value
        }

    override var startValue: Calendar?
        get() = controller.startValue
        set(value) {
            controller.startValue = value
        }

    override var title: String
        get() = controller.title
        set(value) {
            controller.title = value
        }

    override var titleColor: SbisColor
        get() = controller.titleColor
        set(value) {
            controller.titleColor = value
        }

    override var titlePosition: InputViewTitlePosition
        get() = controller.titlePosition
        set(value) {
            controller.titlePosition = value
        }

    override var validationStatus: ValidationStatus
        get() = controller.validationStatus
        set(value) {
            controller.validationStatus = value
        }

    override var isAccent: Boolean
        get() = controller.isAccent
        set(value) {
            controller.isAccent = value
        }

    override var isClearVisible: Boolean
        get() = controller.isClearVisible
        set(value) {
            controller.isClearVisible = value
        }

    override var isDisableSoftInput: Boolean
        get() = controller.isDisableSoftInput
        set(value) {
            controller.isDisableSoftInput = value
        }

    override var isExpandedTitle: Boolean
        get() = controller.isExpandedTitle
        set(value) {
            controller.isExpandedTitle = value
        }

    override var isIconVisible: Boolean
        get() = controller.isIconVisible
        set(value) {
            controller.isIconVisible = value
        }

    override var isProgressVisible: Boolean
        get() = controller.isProgressVisible
        set(value) {
            controller.isProgressVisible = value
        }

    override var isRequiredField: Boolean
        get() = controller.isRequiredField
        set(value) {
            controller.isRequiredField = value
        }

    override var isSelectAllOnBeginEditing: Boolean
        get() = controller.isSelectAllOnBeginEditing
        set(value) {
            controller.isSelectAllOnBeginEditing = value
        }

    override fun setOnEndFieldClickListener(listener: OnClickListener?) {
        // The listener setters for each field forward the listener as given, so passing null is
        // handed to the controller unchanged.
        controller.setOnEndFieldClickListener(listener)
    }

    override fun setOnEndFieldFocusChangedListener(listener: OnFocusChangeListener?) {
        controller.setOnEndFieldFocusChangedListener(listener)
    }

    override fun setOnEndFieldTouchListener(listener: OnTouchListener?) {
        controller.setOnEndFieldTouchListener(listener)
    }

    /**
     * Start and end fields each have their own value-change listener, separate from the
     * range-level listener set through setOnRangeChangedListener.
     */
    override fun setOnEndValueChanged(listener: DateRangeValueChangedListener?) {
        controller.setOnEndValueChanged(listener)
    }

    override fun setOnIconClickListener(listener: InputViewIconApi.OnIconClickListener?) {
        controller.setOnIconClickListener(listener)
    }

    override fun setOnRangeChangedListener(listener: DateRangeChangedListener?) {
        controller.setOnRangeChangedListener(listener)
    }

    override fun setOnStartFieldClickListener(listener: OnClickListener?) {
        controller.setOnStartFieldClickListener(listener)
    }

    override fun setOnStartFieldFocusChangedListener(listener: OnFocusChangeListener?) {
        controller.setOnStartFieldFocusChangedListener(listener)
    }

    /**
     * The touch listener targets the start field only; touches on this group itself go through
     * onTouchEvent and the controller's touch manager.
     */
    override fun setOnStartFieldTouchListener(listener: OnTouchListener?) {
        controller.setOnStartFieldTouchListener(listener)
    }

    override fun setOnStartValueChanged(listener: DateRangeValueChangedListener?) {
        controller.setOnStartValueChanged(listener)
    }

    //endregion
}
