/*
 * Drives a value-selection input field by wrapping a single-line input controller and adding a
 * dropdown icon to it. Nearly every property and method is forwarded unchanged to the wrapped
 * controller, which holds the shared field state. This class adds only the icon's click listener,
 * its visibility flag and its text. `attach` attaches the wrapped controller first and then
 * installs a property-change callback bound to this class. From then on, every property update
 * first recomputes icon visibility and then runs the wrapped controller's own update. The icon is
 * looked up through `accessoryHolder` on every access.
 */
package ru.gardetra.sbis.design.view.input.selection.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.selection.utils.style.ValueSelectionStyleHolder
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Класс, собирающий методы по управлению state'ом [ValueSelectionInputView].
 *
 * @property singleLineInputViewController Класс однострочного поля ввода необходимый для управления [ValueSelectionInputView].
 *
 */

internal class ValueSelectionInputViewController(
    private val singleLineInputViewController: SingleLineInputViewController
) : SingleLineInputViewControllerApi by singleLineInputViewController, ValueSelectionInputViewApi {

    /**
     * Хранилище стиля [ValueSelectionInputView].
     */
    private val valueSelectionStyleHolder by lazy { ValueSelectionStyleHolder(context) }

    /** Иконка раскрывающегося списка. */
    private val iconView get() = accessoryHolder.requireIconLayout()

    /**
     * Реализация [ValueSelectionInputViewApi.onListIconClickListener].
     */
    override var onListIconClickListener: ((ValueSelectionInputView) -> Unit)? = null
        set(value) {
            // The new listener is stored first, so the getter reports it even if installing it on
            // the icon fails.
            field = value

            if (value != null) {
                // The icon's two-argument click callback drops both arguments and reads
                // `baseInputView` only when a click happens, not when the listener is set. The
                // cast requires that view to be a `ValueSelectionInputView` at that moment; any
                // other view type throws `ClassCastException`.
                iconView.setOnClickListener { _, _ -> value(baseInputView as ValueSelectionInputView) }
            } else {
                // Passing null removes the listener from the icon, so the previously installed
                // lambda stops firing and icon taps do nothing.
                iconView.setOnClickListener(null)
            }
        }

    /**
     * Реализация [ValueSelectionInputViewApi.isIconVisible].
     */
    override var isIconVisible: Boolean = true
        set(value) {
            // The field must be written before `onChange` runs. The update path reads
            // `isIconVisible` back in `updateInternalVisibility`, and it would otherwise see the
            // old value.
            field = value
            // After `attach`, this callback is bound to `updateOnPropertiesChanged`. Toggling the
            // flag therefore recomputes icon visibility immediately, together with the wrapped
            // controller's own update.
            updatePropertyCallback.onChange()
        }

    /**
     * Реализация [ValueSelectionInputViewApi.onHideKeyboard].
     */
    override var onHideKeyboard: Boolean = true
        // Установка значения игнорируется.
        set(value) {}


    /**
     * Функция, вызываемая при подключении [ValueSelectionInputView].
     *
     * @param baseView Поле ввода, к которому подключается [ValueSelectionInputView].
     * @param attrs Набор атрибутов [ValueSelectionInputView].
     * @param defStyleAttr Атрибут, задающий стиль [ValueSelectionInputView].
     * @param defStyleRes Ресурс, задающий стиль [ValueSelectionInputView].
     *
     */

    override fun attach(
        baseView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // The wrapped controller is attached first. The steps below read `context`, the icon
        // layout and `updatePropertyCallback` through it, so it must be set up before them.
        singleLineInputViewController.attach(baseView, attrs, defStyleAttr, defStyleRes)
        // This replaces whatever callback the wrapped controller installed during its own
        // `attach`. Property changes now go through this class's `updateOnPropertiesChanged`,
        // which adds the icon step before delegating. Without this, icon visibility would not
        // follow progress or read-only changes.
        updatePropertyCallback = UpdateState(::updateOnPropertiesChanged)
        // This is the first access to the lazy holder, so it is created here, after the wrapped
        // controller already provides `context`. The style is read from the attributes and default
        // style of this view.
        valueSelectionStyleHolder.loadStyle(baseView.context, attrs, defStyleAttr, defStyleRes)
        // The icon text from the style is resolved against the context, then passed through the
        // `iconText` setter, which rebuilds the icon layout and invalidates the view.
        iconText = valueSelectionStyleHolder.property.iconText.getCharSequence(context)
        // This is set last, after the new callback is installed. Its setter then triggers one full
        // property update, so the icon's initial visibility reflects the loaded style together
        // with the current progress and read-only state.
        isIconVisible = valueSelectionStyleHolder.property.isIconVisible
    }

    /**
     * Реализация [ValueSelectionInputViewApi.iconText].
     */
    override var iconText: CharSequence
        get() = iconView.text
        set(value) {
            // Only the text of the existing icon layout is changed; its other settings stay as
            // built.
            iconView.buildLayout { text = value }
            // Rebuilding the layout does not redraw the field by itself, so the whole input view
            // is invalidated to show the new icon text.
            baseInputView.invalidate()
        }

    /**
     * Реализация [ValueSelectionInputViewApi.updateInternalVisibility].
     */
    override fun updateInternalVisibility(
        isInProgress: Boolean,
        isVisible: Boolean,
        isReadOnly: Boolean
    ): Boolean {
        // The Boolean returned by `configure` is passed up unchanged. `updateOnPropertiesChanged`
        // ORs it into its own result.
        return iconView.configure {
            // The `isVisible` parameter is not used. The icon shows only when no progress is
            // running, the flag is on and the field is editable. For example, with `isInProgress`
            // false, `isIconVisible` true and `isReadOnly` true, the icon is hidden.
            this.isVisible = !isInProgress && isIconVisible && !isReadOnly
        }
    }

    override fun updateOnPropertiesChanged(): Boolean {
        // The icon result is computed before the `||` below and kept in a variable. This way the
        // wrapped controller's update is never skipped by short-circuiting, whatever the icon step
        // returned. `isClearVisible` is passed as `isVisible`, which the icon rule ignores.
        val isIconChanged = updateInternalVisibility(isProgressVisible, isClearVisible, readOnly)
        // If the icon step returned true and the wrapped update returned false, the result is
        // still true; it is false only when both return false.
        return singleLineInputViewController.updateOnPropertiesChanged() || isIconChanged

    }

    /**
     * Реализация [InputViewControllerApi.actualKeyListener].
     */
    override var actualKeyListener: KeyListener
        get() = singleLineInputViewController.actualKeyListener
        set(value) {
            // The key listener lives in the wrapped controller; this class keeps no copy.
            singleLineInputViewController.actualKeyListener = value
        }

    /**
     * Реализация [InputViewControllerApi.baseInputView].
     */
    override var baseInputView: BaseInputView
        get() = singleLineInputViewController.baseInputView
        set(value) {
            // `onListIconClickListener` reads this property at click time, so replacing the view
            // here changes which view icon-click callbacks receive.
            singleLineInputViewController.baseInputView = value
        }

    /**
     * Реализация [InputViewControllerApi.clearFocusOnBackPressed].
     */
    override var clearFocusOnBackPressed: Boolean
        get() = singleLineInputViewController.clearFocusOnBackPressed
        set(value) {
            singleLineInputViewController.clearFocusOnBackPressed = value
        }


    /**
     * Реализация [InputViewControllerApi.clickListener].
     */
    override val clickListener: InputViewClickListener
        get() = singleLineInputViewController.clickListener

    /**
     * Реализация [InputViewControllerApi.context].
     */
    override val context: Context
        get() = singleLineInputViewController.context

    /**
     * Реализация [InputViewControllerApi.getDefaultHeightChildMeasureSpec] (Px, Int).
     */
    override fun getDefaultHeightChildMeasureSpec(@Px padding: Int, childDimension: Int): Int =
        singleLineInputViewController.getDefaultHeightChildMeasureSpec(padding, childDimension)

    /**
     * Child width measure specs are computed by the wrapped controller, the same way as the height
     * measure spec above.
     */
    override fun getDefaultWidthChildMeasureSpec(@Px padding: Int, childDimension: Int): Int =
        singleLineInputViewController.getDefaultWidthChildMeasureSpec(padding, childDimension)

    /**
     * Реализация [InputViewControllerApi.filters].
     */
    override var filters: Array<InputFilter>
        get() = singleLineInputViewController.filters
        set(value) {
            singleLineInputViewController.filters = value
        }

    /**
     * Реализация [InputViewControllerApi.focusChangedListener].
     */
    override val focusChangedListener: InputViewFocusChangedListener
        get() = singleLineInputViewController.focusChangedListener

    /**
     * Реализация [InputViewControllerApi.gravity].
     */
    override var gravity: Int
        get() = singleLineInputViewController.gravity
        set(value) {
            singleLineInputViewController.gravity = value
        }


    /**
     * Реализация [InputViewControllerApi.imeOptions].
     */
    override var imeOptions: Int
        get() = singleLineInputViewController.imeOptions
        set(value) {
            singleLineInputViewController.imeOptions = value
        }

    /**
     * Реализация [InputViewControllerApi.innerSpacing].
     */
    override val innerSpacing: Int
        /**
         * The spacing is taken from the wrapped controller. The icon added here does not change it
         * in this class.
         */
        @Px get() = singleLineInputViewController.innerSpacing

    /**
     * Реализация [InputViewControllerApi.inputType].
     */
    override var inputType: Int
        get() = singleLineInputViewController.inputType
        set(value) {
            singleLineInputViewController.inputType = value
        }

    /**
     * Реализация [InputViewControllerApi.inputView].
     */
    override val inputView: MaskEditText
        get() = singleLineInputViewController.inputView

    /**
     * Link text is kept entirely by the wrapped controller; the dropdown icon is a separate
     * element.
     */
    override var linkText: String
        get() = singleLineInputViewController.linkText
        set(value) {
            singleLineInputViewController.linkText = value
        }


    /**
     * Реализация [InputViewControllerApi.maxLength].
     */
    override var maxLength: Int
        /**
         * The `IntRange` annotations only mark that the length is expected to be non-negative; the
         * value is passed through without any check here.
         */
        @IntRange(from = 0) get() = singleLineInputViewController.maxLength
        set(@IntRange(from = 0) value) {
            singleLineInputViewController.maxLength = value
        }

    /**
     * Реализация [InputViewControllerApi.movementMethod].
     */
    override var movementMethod: MovementMethod?
        get() = singleLineInputViewController.movementMethod
        set(value) {
            singleLineInputViewController.movementMethod = value
        }

    /**
     * Реализация [InputViewControllerApi.onEditorActionListener].
     */
    override var onEditorActionListener: ((BaseInputView, Int, KeyEvent?) -> Boolean)?
        get() = singleLineInputViewController.onEditorActionListener
        set(value) {
            singleLineInputViewController.onEditorActionListener = value
        }

    /**
     * Реализация [InputViewControllerApi.onFieldClickListener].
     */
    override var onFieldClickListener: View.OnClickListener?
        get() = singleLineInputViewController.onFieldClickListener
        set(value) {
            singleLineInputViewController.onFieldClickListener = value
        }

    /**
     * Реализация [InputViewControllerApi.onFieldTouchListener].
     */
    override var onFieldTouchListener: View.OnTouchListener?
        get() = singleLineInputViewController.onFieldTouchListener
        set(value) {
            singleLineInputViewController.onFieldTouchListener = value
        }

    /**
     * Реализация [InputViewControllerApi.onLinkClickListener].
     */
    override var onLinkClickListener: ((View) -> Unit)?
        get() = singleLineInputViewController.onLinkClickListener
        set(value) {
            singleLineInputViewController.onLinkClickListener = value
        }

    /**
     * Реализация [InputViewControllerApi.onValueChanged].
     */
    override var onValueChanged: ((BaseInputView, String) -> Unit)?
        get() = singleLineInputViewController.onValueChanged
        set(value) {
            singleLineInputViewController.onValueChanged = value
        }

    /**
     * Реализация [InputViewControllerApi.placeholder].
     */
    override var placeholder: CharSequence
        get() = singleLineInputViewController.placeholder
        set(value) {
            singleLineInputViewController.placeholder = value
        }


    /**
     * Реализация [InputViewControllerApi.readOnly].
     */
    override var readOnly: Boolean
        get() = singleLineInputViewController.readOnly
        set(value) {
            // `updateOnPropertiesChanged` reads this value, and while it is true the dropdown icon
            // is hidden.
            singleLineInputViewController.readOnly = value
        }

    /**
     * Реализация [InputViewControllerApi.showPlaceholderAsTitle].
     */
    override var showPlaceholderAsTitle: Boolean
        get() = singleLineInputViewController.showPlaceholderAsTitle
        set(value) {
            singleLineInputViewController.showPlaceholderAsTitle = value
        }

    /**
     * Реализация [InputViewControllerApi.showSoftInputOnFocus].
     */
    override var showSoftInputOnFocus: Boolean
        get() = singleLineInputViewController.showSoftInputOnFocus
        set(value) {
            singleLineInputViewController.showSoftInputOnFocus = value
        }

    /**
     * Реализация [InputViewControllerApi.title].
     */
    override var title: String
        get() = singleLineInputViewController.title
        set(value) {
            singleLineInputViewController.title = value
        }


    /**
     * Реализация [InputViewControllerApi.touchListener].
     */
    override val touchListener: InputViewTouchListener
        get() = singleLineInputViewController.touchListener

    /**
     * The touch manager comes from the wrapped controller; this class does not register the icon
     * with it.
     */
    override val touchManager: TextLayoutTouchManager
        get() = singleLineInputViewController.touchManager


    /**
     * Реализация [InputViewControllerApi.updateDigitsCallback].
     */
    override var updateDigitsCallback: UpdateValueState<String>
        get() = singleLineInputViewController.updateDigitsCallback
        set(value) {
            singleLineInputViewController.updateDigitsCallback = value
        }

    /**
     * Реализация [InputViewControllerApi.updateEllipsisCallback].
     */
    override var updateEllipsisCallback: UpdateState
        get() = singleLineInputViewController.updateEllipsisCallback
        set(value) {
            singleLineInputViewController.updateEllipsisCallback = value
        }

    /**
     * Реализация [InputViewControllerApi.updateFocusCallback].
     */
    override var updateFocusCallback: UpdateState
        get() = singleLineInputViewController.updateFocusCallback
        set(value) {
            singleLineInputViewController.updateFocusCallback = value
        }

    /**
     * Реализация [InputViewControllerApi.updateHintCallback].
     */
    override var updateHintCallback: UpdateState
        get() = singleLineInputViewController.updateHintCallback
        set(value) {
            singleLineInputViewController.updateHintCallback = value
        }

    /**
     * Реализация [InputViewControllerApi.updatePropertyCallback].
     */
    override var updatePropertyCallback: UpdateState
        get() = singleLineInputViewController.updatePropertyCallback
        set(value) {
            // `attach` writes through this setter, so the stored callback ends up in the wrapped
            // controller, bound to this class's `updateOnPropertiesChanged`. Setting a different
            // callback later removes the icon step from property updates.
            singleLineInputViewController.updatePropertyCallback = value
        }

    /**
     * Реализация [InputViewControllerApi.validationStatus].
     */
    override var validationStatus: ValidationStatus
        get() = singleLineInputViewController.validationStatus
        set(value) {
            singleLineInputViewController.validationStatus = value
        }


    /**
     * Реализация [InputViewControllerApi.value].
     */
    override var value: CharSequence
        get() = singleLineInputViewController.value
        set(value) {
            // The selected value is stored in the wrapped controller's field; this class keeps no
            // separate copy of it.
            singleLineInputViewController.value = value
        }

    /**
     * Реализация [InputViewControllerApi.valueChangedWatcher].
     */
    override val valueChangedWatcher: BaseInputViewTextWatcher
        get() = singleLineInputViewController.valueChangedWatcher

    /**
     * Реализация [InputViewControllerApi.valueHeight].
     */
    override val valueHeight: Int
        @Px get() = singleLineInputViewController.valueHeight

    /**
     * Реализация [InputViewControllerApi.valueSize].
     */
    override var valueSize: Float
        @Px get() = singleLineInputViewController.valueSize
        set(@Px value) {
            singleLineInputViewController.valueSize = value
        }


    /**
     * Реализация [InputViewControllerApi.isAccent].
     */
    override var isAccent: Boolean
        get() = singleLineInputViewController.isAccent
        set(value) {
            singleLineInputViewController.isAccent = value
        }

    /**
     * Реализация [InputViewControllerApi.isClearVisible].
     */
    override var isClearVisible: Boolean
        get() = singleLineInputViewController.isClearVisible
        set(value) {
            // `updateOnPropertiesChanged` forwards this value to `updateInternalVisibility`, but
            // it plays no part in whether the icon is shown.
            singleLineInputViewController.isClearVisible = value
        }

    /**
     * Реализация [InputViewControllerApi.isExpandedTitle].
     */
    override var isExpandedTitle: Boolean
        get() = singleLineInputViewController.isExpandedTitle
        set(value) {
            singleLineInputViewController.isExpandedTitle = value
        }

    /**
     * The link's font-icon mode belongs to the wrapped controller and is separate from the
     * dropdown icon.
     */
    override var isFontIconLink: Boolean
        get() = singleLineInputViewController.isFontIconLink
        set(value) {
            singleLineInputViewController.isFontIconLink = value
        }

    /**
     * Link visibility is handled by the wrapped controller and is independent of `isIconVisible`.
     */
    override var isLinkVisible: Boolean
        get() = singleLineInputViewController.isLinkVisible
        set(value) {
            singleLineInputViewController.isLinkVisible = value
        }

    /**
     * Реализация [InputViewControllerApi.isProgressVisible].
     */
    override var isProgressVisible: Boolean
        get() = singleLineInputViewController.isProgressVisible
        set(value) {
            // `updateOnPropertiesChanged` reads this value, and while progress is visible the
            // dropdown icon is hidden. For example, with progress on and `isIconVisible` true, the
            // icon still does not show.
            singleLineInputViewController.isProgressVisible = value
        }

    /**
     * Реализация [InputViewControllerApi.isRequiredField].
     */
    override var isRequiredField: Boolean
        get() = singleLineInputViewController.isRequiredField
        set(value) {
            singleLineInputViewController.isRequiredField = value
        }

    /**
     * Реализация [InputViewControllerApi.isSelectAllOnBeginEditing].
     */
    override var isSelectAllOnBeginEditing: Boolean
        get() = singleLineInputViewController.isSelectAllOnBeginEditing
        set(value) {
            singleLineInputViewController.isSelectAllOnBeginEditing = value
        }

    /**
     * Реализация [InputViewControllerApi.setBottomOffsetUnderline].
     */
    override fun setBottomOffsetUnderline(@Px offset: Int) {
        // The underline offset is set on the wrapped controller; the icon layout is not touched.
        singleLineInputViewController.setBottomOffsetUnderline(offset)
    }

    /**
     * Реализация [InputViewControllerApi.setDigits].
     */
    override fun setDigits(digits: String?) {
        // A null `digits` value is passed through unchanged, so its meaning is whatever the
        // wrapped controller gives it.
        singleLineInputViewController.setDigits(digits)
    }

    /**
     * Реализация [InputViewControllerApi.setSelection].
     */
    override fun setSelection(start: Int) {
        // The cursor position applies to the wrapped controller's edit field.
        singleLineInputViewController.setSelection(start)
    }

    /**
     * Реализация [InputViewControllerApi.updateEllipsis].
     */
    override fun updateEllipsis(visible: Boolean) {
        // Ellipsis visibility is handled by the wrapped controller alone.
        singleLineInputViewController.updateEllipsis(visible)
    }

    /**
     * Реализация [InputViewControllerApi.updateInputViewHint].
     */
    override fun updateInputViewHint(isVisible: Boolean) {
        // Hint visibility is handled by the wrapped controller alone.
        singleLineInputViewController.updateInputViewHint(isVisible)
    }

    /**
     * Реализация [InputViewControllerApi.updateOnFocusChanged].
     */
    override fun updateOnFocusChanged(hasFocus: Boolean) {
        // Focus changes go only to the wrapped controller; icon visibility is not recomputed here,
        // only through property updates.
        singleLineInputViewController.updateOnFocusChanged(hasFocus)
    }
}
