/*
 * Draws a checkbox by passing measuring, layout, drawing, accessibility, enabled changes and all
 * styling properties to a SbisCheckboxController, which is attached to this view while it is being
 * built. The view keeps only a boolean checked flag for the Checkable API and the state_checked
 * drawable state. Both value and setChecked update that flag and the controller together, and
 * clicks and toggle go through setChecked.
 */
package ru.gardetra.sbis.design.checkbox

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxBackgroundType
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValidationState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.checkbox.style.SbisCheckboxStyleHolder
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью для компонента "Флажок".
 * См. также [SbisCheckboxAPI]
 */
class SbisCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sbisCheckboxDefaultsTheme,
    @StyleRes defStyleRes: Int = R.style.SbisCheckboxDefaultsTheme
) : View(context, attrs, defStyleAttr, defStyleRes), SbisCheckboxAPI, Checkable {

    /**
     * Declared before controller, so it already holds false when attach runs inside the
     * controller's initializer.
     */
    private var isCheckedState: Boolean = false

    /**
     * Контроллер для отрисовки компонента.
     */
    private val controller = SbisCheckboxController(
        SbisCheckboxStyleHolder(
            ThemeContextBuilder.buildFromAttr(
                context,
                R.attr.sbisCheckboxDefaultsTheme,
                R.style.SbisCheckboxDefaultsTheme
            )
        )
    ).apply {
        // attach gets the same attrs, defStyleAttr and defStyleRes that were passed to the View
        // constructor.
        attach(this@SbisCheckboxView, attrs, defStyleAttr, defStyleRes)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Passes drawable state changes on to the controller, including the state_checked added in
        // onCreateDrawableState.
        controller.drawableStateChanged()
    }

    override var value: SbisCheckboxValue
        get() = controller.value
        set(value) {
            // Only CHECKED sets the flag to true. UNCHECKED and UNDEFINED both clear it, so
            // isChecked cannot tell those two apart.
            isCheckedState = value == SbisCheckboxValue.CHECKED
            controller.value = value
        }

    @Deprecated(
        message = "Не использовать. Было добавлено стандартное API из Android SDK.",
        replaceWith = ReplaceWith("isChecked")
    )
    var isCheckBoxChecked: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }

    override fun isChecked(): Boolean {
        return isCheckedState
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray? {
        // One extra slot is requested so that mergeDrawableStates has room for state_checked;
        // without it the merge would run past the end of the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller.onDraw(canvas)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        controller.onInitializeAccessibilityNodeInfo(info)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        controller.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure is not called, so the measured size comes only from the controller.
        // Android still requires setMeasuredDimension during measurement, and because it is
        // protected, setMeasuredDimensionProxy exposes it.
        controller.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun performClick(): Boolean {
        // Из неопределённого состояния клик переводит флажок в невыбранное
        isChecked = value != SbisCheckboxValue.UNDEFINED && !isChecked
        // Called after the state change, so click listeners already see the new value.
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        // Writes both the flag and the controller value, mirroring the value setter, so the two
        // stay in step whichever one is used.
        isCheckedState = checked
        controller.value = if (checked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
    }

    // вызов этого метода из конструтора до полной инициализации зависимых свойств может привести к ошибке
    @Suppress("LeakingThis")
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The view's own enabled flag is set first, and then the controller is told.
        controller.setEnabled(enabled)
    }

    /**
     * Проксирует вызов [setMeasuredDimension].
     *
     * @param measuredWidth  значение ширины
     * @param measuredHeight значение высоты
     */
    fun setMeasuredDimensionProxy(measuredWidth: Int, measuredHeight: Int) {
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun toggle() {
        // Unlike performClick, this has no UNDEFINED case: an UNDEFINED checkbox has the flag
        // false, so it becomes CHECKED.
        isChecked = !isChecked
    }

    /**
     * This and the following properties hold no state in the view; each reads and writes the
     * controller directly.
     */
    override var backgroundType: SbisCheckboxBackgroundType
        get() = controller.backgroundType
        set(value) {
            controller.backgroundType = value
        }

    override var content: SbisCheckboxContent
        get() = controller.content
        set(value) {
            controller.content = value
        }

    override var innerSpacing: Int
        get() = controller.innerSpacing
        set(value) {
            controller.innerSpacing = value
        }

    override var mode: SbisCheckboxMode
        get() = controller.mode
        set(value) {
            controller.mode = value
        }

    override var position: HorizontalPosition
        get() = controller.position
        set(value) {
            controller.position = value
        }

    override var presetValue: SbisCheckboxValue?
        get() = controller.presetValue
        set(value) {
            controller.presetValue = value
        }

    override var size: SbisCheckboxSize
        get() = controller.size
        set(value) {
            controller.size = value
        }

    override var styleColor: SbisColor?
        get() = controller.styleColor
        set(value) {
            controller.styleColor = value
        }

    override var useVerticalOffset: Boolean
        get() = controller.useVerticalOffset
        set(value) {
            controller.useVerticalOffset = value
        }

    override var validationState: SbisCheckboxValidationState
        get() = controller.validationState
        set(value) {
            controller.validationState = value
        }

    override var isRequired: Boolean
        get() = controller.isRequired
        set(value) {
            controller.isRequired = value
        }

    companion object {
        /**
         * The only state merged in onCreateDrawableState, matching the single slot it reserves.
         */
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
