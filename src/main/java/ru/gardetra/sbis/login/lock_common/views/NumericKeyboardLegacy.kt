/*
 * Lays out ten digit keys plus reset and bottom-right buttons, using a themed clone of the
 * context, and reports presses through three nullable lambdas. Construction inflates the binding,
 * then initViews hides the soft keyboard, collects the keys, wires click listeners and registers a
 * one-shot global layout listener. On the first layout pass, if the view does not fully fit
 * vertically, onKeysReduced fires and every key gets a fixed height from a dimension resource.
 * makeKeysFillFreeSpace instead spreads the keys by giving each an equal row weight.
 */
package ru.gardetra.sbis.login.lock_common.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.MarginLayoutParamsCompat
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.utils.extentions.findActivityOrNull
import ru.gardetra.sbis.login.lock.common.R
import ru.gardetra.sbis.login.lock.common.databinding.AuthLockCommonNumericKeyboardLegacyBinding

/**
 * Класс, описывающий View с цифровой клавиатурой для быстрого ввода пин-кода.
 *
 * @property resetClickAction действие при нажатии на R.id.reset
 * @property bottomRightButtonClickAction действие при нажатии на R.id.bottomRightButton
 * @property numericClickAction действие при нажатии на кнопку с числом на клавиатуре [R.id.key1 ... R.id.key9, R.id.key0]
 *
 * @property isNotCompletelyVisibleVertical признак того, что по вертикали поместился не весь
 * @property isNotCompletelyVisibleHorizontal признак того, что по горизонтали поместился не весь
 */
class NumericKeyboardLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes themeAttr: Int = R.attr.auth_lock_common_keyboard_theme,
    @StyleRes styleRes: Int = R.style.AuthLockCommonNumericThemeLight
) : TableLayout(context.cloneByStyle(themeAttr, styleRes), attrs) {

    /**
     * Exposes the reset key for direct changes; its click still goes to resetClickAction.
     */
    val resetButton: Button
        get() = binding.reset

    //lateinit из-за того, что initViews() вызывается в блоке init ниже
    private lateinit var numKeys: Array<View>
    /**
     * Twelve views: the ten digits plus bottomRightButton and reset, which are the views resized
     * by reduceKeys and reweighted by makeKeysFillFreeSpace.
     */
    private lateinit var keys: Array<View>

    var resetClickAction: (() -> Unit)? = null

    var bottomRightButtonClickAction: (() -> Unit)? = null

    var numericClickAction: ((String) -> Unit)? = null

    /**
     * Must stay above the init block: Kotlin runs initializers in declaration order, and initViews
     * reads binding.
     */
    private val binding = AuthLockCommonNumericKeyboardLegacyBinding.inflate(LayoutInflater.from(context), this)

    init {
        initViews()
    }

    /**
     * Колбек для действия при исчезании клавиш до предела
     *
     * Значение по умолчанию - null
     */
    var onKeysReduced: (() -> Unit)? = null

    /**
     * Walks up the parent chain and answers only for the nearest ScrollView ancestor, returning
     * false when there is none.
     */
    private fun canScrollHorizontally(): Boolean {
        var parent: ViewParent? = parent
        while (parent != null) {
            if (parent is ScrollView) {
                return parent.canScrollHorizontally()
            }
            parent = parent.parent
        }
        return false
    }

    /**
     * Same walk as canScrollHorizontally, using the vertical check on the first ScrollView found.
     */
    private fun canScrollVertically(): Boolean {
        var parent: ViewParent? = parent
        while (parent != null) {
            if (parent is ScrollView) {
                return parent.canScrollVertically()
            }
            parent = parent.parent
        }
        return false
    }

    private fun hideKeyboard() {
        // No-op when no Activity is behind the view's context; otherwise keeps the window's adjust
        // mode, sets an always-hidden soft input state and hides the keyboard that is shown.
        val inWindowSoftInputMode = findActivityOrNull()?.window ?: return
        inWindowSoftInputMode.setSoftInputMode(
            (inWindowSoftInputMode.attributes.softInputMode and
                WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE.inv()) or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(inWindowSoftInputMode.decorView.windowToken, 0)
    }

    /**
     * Runs from init, before callers can assign the lambdas, so it only registers listeners that
     * read those properties when events happen.
     */
    private fun initViews() {
        hideKeyboard()
        numKeys = with(binding) {
            arrayOf<View>(
                key0,
                key1,
                key2,
                key3,
                key4,
                key5,
                key6,
                key7,
                key8,
                key9,
            )
        }
        keys = with(binding) {
            arrayOf<View>(
                key0,
                key1,
                key2,
                key3,
                key4,
                key5,
                key6,
                key7,
                key8,
                key9,
                bottomRightButton,
                reset
            )
        }
        numKeys.forEach { key ->
            key.setOnClickListener {
                // Sends the clicked key's displayed text, e.g. a key labelled 7 sends "7"; the
                // lambda is read at click time, so it may be set after construction.
                this.numericClickAction?.invoke((it as TextView).text.toString())
            }
        }
        binding.bottomRightButton.setOnClickListener {
            this.bottomRightButtonClickAction?.invoke()
        }
        binding.reset.setOnClickListener {
            this.resetClickAction?.invoke()
        }
        // Registered last, once keys is filled, because the listener resizes those views.
        observeYourselfAndReduceKeysIfNeeded()
    }

    private fun observeYourselfAndReduceKeysIfNeeded() {
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs once: the listener removes itself after the first global layout, so this
                // listener reduces keys at most once even if later layouts still do not fit.
                override fun onGlobalLayout() {
                    if (isNotCompletelyVisibleVertical) {
                        onKeysReduced?.invoke()
                        // Applies to every key, reset and bottomRightButton included, not only the
                        // digits.
                        reduceKeys(resources, *keys)
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    val isNotCompletelyVisibleHorizontal: Boolean
        get() {
            // measure(0, 0) passes two UNSPECIFIED specs, so measured sizes become the content's
            // wanted size before the bounds checks run.
            measure(0, 0)
            // True when isOutOfHierarchyBoundsHorizontally reports so for this view or the nearest
            // ScrollView ancestor is narrower than its content.
            return isOutOfHierarchyBoundsHorizontally(this) || canScrollHorizontally()
        }

    val isNotCompletelyVisibleVertical: Boolean
        get() {
            measure(0, 0)
            return isOutOfHierarchyBoundsVertically(this) || canScrollVertically()
        }

    /**
     * Weight 1 on every key splits each row's spare width evenly; the params are changed in place,
     * so requestLayout is what makes them take effect.
     */
    fun makeKeysFillFreeSpace() {
        keys.forEach {
            val lp = (it.layoutParams as TableRow.LayoutParams)
            lp.weight = 1f
        }
        invalidate()
        requestLayout()
    }

    private fun ScrollView.canScrollHorizontally(): Boolean {
        // Child width counts the ScrollView's own left and right padding.
        val childWidth = getChildAt(0).measuredWidth + paddingLeft + paddingRight
        // Сумма левого, правого, начального и конечного отступов ScrollView
        val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
        val horizontalMargins = (marginParams?.leftMargin ?: 0) +
            (marginParams?.rightMargin ?: 0) +
            (marginParams?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
            (marginParams?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
        // Margins are added to the view width, e.g. width 300 with margins summing to 16 gives
        // 316, which is below a child width of 320, so the result is true.
        val scrollViewWidth = width + horizontalMargins
        return scrollViewWidth < childWidth
    }

    private fun ScrollView.canScrollVertically(): Boolean {
        // Unlike the horizontal check, no margins are added: content height plus padding is
        // compared with the view height alone.
        val childHeight = getChildAt(0).measuredHeight + paddingTop + paddingBottom
        val scrollViewHeight = height
        return scrollViewHeight < childHeight
    }

    companion object {

        /**
         * Callable without an instance; each view's existing params object gets the new height and
         * is set back, which makes the view lay out again.
         */
        fun reduceKeys(resources: Resources, vararg views: View) {
            val heightForKeys = resources.getDimensionPixelSize(R.dimen.auth_lock_common_user_item_height)
            views.forEach {
                val lp = it.layoutParams
                lp.height = heightForKeys
                it.layoutParams = lp
            }
        }

    }
}
