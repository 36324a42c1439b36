/*
 * Abstract view group that hosts a MaskEditText as its editing child and passes state, drawing and
 * listeners to a controller, whose BaseInputViewApi it exposes by delegation. A themed context is
 * built from the default style attribute and resource before the ViewGroup constructor runs. Focus
 * calls go to the inner field, while focus, touch and click listeners set from outside are stored
 * on the controller. Saved state puts the ViewGroup's state and the controller's state into a
 * single Bundle.
 */
package ru.gardetra.sbis.design.view.input.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewApi
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.tag.InputTagView

/**
 * Базовое поле ввода: внутреннее поле редактирования [inputView] с заголовком, статусом валидации, аксессуарами
 * и границами, которые рисует контроллер.
 * Размеры и расположение частей определяют наследники.
 *
 * @param controller контроллер, управляющий состоянием поля.
 */
abstract class BaseInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: BaseInputViewControllerApi
) : ViewGroup(
    ThemeContextBuilder(context, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), BaseInputViewApi by controller {

    /**
     * Внутреннее поле редактирования.
     */
    val inputView: MaskEditText = MaskEditText(getContext()).apply {
        id = R.id.input_view_internal_field
        // Removes the EditText's default background and padding, so the outer view alone sets its
        // look and placement.
        background = null
        setPadding(0, 0, 0, 0)
        // The inner field keeps no saved state of its own; only this view's bundle is saved and
        // restored.
        isSaveEnabled = false
    }

    /**
     * Тег в правом верхнем углу поля, создаётся при установке стиля тега.
     */
    internal var tagView: InputTagView? = null

    init {
        // A ViewGroup skips its own drawing by default; this turns that drawing back on.
        setWillNotDraw(false)
        addView(inputView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Установить размеры поля из контроллера.
     */
    internal fun setMeasuredDimensionProxy(measuredWidth: Int, measuredHeight: Int) {
        // setMeasuredDimension is protected, so the controller sets the measured size through this
        // method.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * The controller's progress drawable is accepted here, so its invalidations redraw this view.
     */
    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        who === controller.accessoryHolder.progressDrawable || super.verifyDrawable(who)

    /**
     * Uses the inner field's baseline, shifted by its top inside this view; a negative baseline
     * means the field has none, and then the ViewGroup value is used.
     */
    override fun getBaseline(): Int =
        inputView.baseline.takeIf { it >= 0 }?.plus(inputView.top) ?: super.getBaseline()

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        // The listener is kept by the controller, which runs its own focus handling; the getter
        // returns the same stored value.
        controller.focusChangedListener.outer = listener
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? =
        controller.focusChangedListener.outer

    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(listener: OnTouchListener?) {
        controller.touchListener.outer = listener
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        controller.onFieldClickListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The enabled state is copied to the inner field, which handles the actual input.
        inputView.isEnabled = enabled
    }

    // View's constructor asks these (a layout's enabled="false", visibility="gone", background by state) before
    // inputView is set.
    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun isFocused(): Boolean = inputView?.isFocused == true

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun hasFocus(): Boolean = inputView?.hasFocus() == true

    /**
     * Focus requests are forwarded to the inner field, and its result is returned.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        inputView.requestFocus(direction, previouslyFocusedRect)

    override fun clearFocus() {
        inputView.clearFocus()
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // When clearFocusOnBackPressed is set, releasing Back clears focus from the inner field;
        // the event then still goes on to the parent's dispatch and is not consumed here.
        if (clearFocusOnBackPressed && event.keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP && inputView.isFocused
        ) {
            inputView.clearFocus()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    /**
     * The controller's touch manager sees the event first; the ViewGroup handles it only when the
     * touch manager returns false.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        controller.touchManager.onTouch(this, event) || super.onTouchEvent(event)

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The controller gets the new drawable state after the ViewGroup has updated it.
        controller.onViewStateChanged(drawableState)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the focused state. Because isFocused reflects the inner
        // field, this view shows as focused while its child has focus.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isFocused) {
            mergeDrawableStates(state, intArrayOf(android.R.attr.state_focused))
        }
        return state
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The ViewGroup state is saved under KEY_SUPER_STATE, and the controller adds its own keys
        // to the same bundle.
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        controller.onSaveInstanceState(bundle)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // getParcelable without a class argument is deprecated on newer API levels.
            @Suppress("DEPRECATION")
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER_STATE))
            controller.onRestoreInstanceState(state)
        } else {
            // A state that is not a Bundle goes to the superclass unchanged, and the controller is
            // not asked to restore anything.
            super.onRestoreInstanceState(state)
        }
    }

    private companion object {
        const val KEY_SUPER_STATE = "BASE_INPUT_VIEW_SUPER_STATE"
    }
}
