/*
 * Wraps the single-line input controller to add a show/hide password toggle on the accessory icon,
 * and a secure mode that masks every character. Anything not overridden here is delegated. attach
 * must run first: it swaps the update callbacks so they reach this class's overrides. It also
 * hooks the icon click and applies the hidden-password input type. The visibility flag is saved
 * into and restored from the same Bundle the base controller uses, under its own key.
 */
package ru.gardetra.sbis.design.view.input.password.api

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.password.HidePasswordTransformationMethod
import ru.gardetra.sbis.design.view.input.password.PasswordInputViewState
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewController
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ключ состояния поля ввода пароля.
 */
private const val STATE_THIS = "STATE_PASSWORD_INPUT_VIEW"

/**
 * Контроллер для [PasswordInputView].
 *
 * Управляет видимостью пароля и иконкой информационной кнопки, переключающей эту видимость.
 *
 * @property singleLineInputViewController контроллер однострочного поля ввода, которому делегируется базовое
 * поведение.
 */
internal class PasswordInputViewController(private val singleLineInputViewController: SingleLineInputViewController) :
    SingleLineInputViewControllerApi by singleLineInputViewController,
    PasswordInputViewControllerApi {

    //region Переменные настройки
    /**
     * Нужно ли скрывать пароль.
     * Если true, то ввод оборачивается в [HidePasswordTransformationMethod], иначе тип ввода и иконка
     * обновляются по текущей видимости пароля.
     */
    override var isSecureMode: Boolean = false
        set(value) {
            // Returning early on an unchanged value skips both the view work and the property
            // callback.
            if (field == value) return

            field = value

            if (value) {
                // Assigning a transformation method can move the cursor, so the selection start is
                // remembered and put back.
                val memorizeSelectionPosition = inputView.selectionStart
                inputView.transformationMethod = HidePasswordTransformationMethod()
                inputView.setSelection(memorizeSelectionPosition)
            } else {
                // Leaving secure mode re-applies the input type and icon that match the current
                // isVisiblePassword.
                updateVisibilityPassword()
            }

            // This runs updateOnPropertiesChanged, which hides the icon while secure mode is on.
            updatePropertyCallback.onChange()
        }

    /**
     * Нужно ли показывать введенный пароль.
     * Если true, то поле ввода получает тип [InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD],
     * иначе [InputType.TYPE_TEXT_VARIATION_PASSWORD].
     * При изменении этого поля информационная кнопка меняет icon, а нажатие на неё переключает значение этого поля.
     */
    private var isVisiblePassword: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateVisibilityPassword()
            // The icon has just been swapped, so layout is requested.
            singleLineInputViewController.baseInputView.safeRequestLayout()
        }

    /**
     * Обновляет view текущим состоянием видимости пароля.
     */
    private fun updateVisibilityPassword() {
        val inputView = baseInputView.inputView

        // When the password is hidden, the view gets the password variation and the showBig icon.
        // Clicking that icon reveals the text and switches the icon to hide.
        val (inputType, icon) = if (isVisiblePassword) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD to SabyIcon.Icon.hide
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD to SabyIcon.Icon.showBig
        }
        // Changing inputType may reset both the cursor and the typeface, so both are captured
        // first and restored afterwards.
        val selectionPosition = inputView.selectionStart
        val typeface = inputView.typeface

        inputView.inputType = inputType or InputType.TYPE_CLASS_TEXT
        inputView.typeface = typeface
        if (inputView.isFocused) {
            inputView.setSelection(selectionPosition)
        } else {
            // Without focus the cursor is not restored; instead any ellipsis callback is run to
            // refresh the shortened text.
            inputView.updateEllipsis?.invoke()
        }

        accessoryHolder.icon = PlatformSbisString.FontIcon(icon)
    }
    //endregion

    override fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        singleLineInputViewController.attach(baseInputView, attrs, defStyleAttr, defStyleRes)
        // Interface delegation does not send the inner controller's calls back to these overrides.
        // Replacing the callbacks makes property and focus updates land here.
        updatePropertyCallback = UpdateState(::updateOnPropertiesChanged)
        updateFocusCallback = UpdateState {
            updateOnFocusChanged(this.inputView.isFocused)
        }
        // The icon starts hidden; updateInternalVisibility decides later whether it shows.
        accessoryHolder.requireIconLayout().configure {
            isVisible = false
        }
        accessoryHolder.setOnIconClickListener {
            this.isVisiblePassword = !this.isVisiblePassword
        }
        // This applies the initial hidden-password type and icon.
        updateVisibilityPassword()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The base controller restores first. The visibility assignment then goes through the
        // setter, so it updates the view only when the value differs.
        singleLineInputViewController.onRestoreInstanceState(state)
        (state as? Bundle)?.apply {
            // The Parcelable needs this class's loader to be read back from the Bundle.
            classLoader = PasswordInputViewState::class.java.classLoader
            val controllerState = getParcelableUniversally(
                KEY_PASSWORD_INPUT_VIEW_STATE,
                PasswordInputViewState::class.java
            )
            controllerState?.let {
                isVisiblePassword = it.isVisiblePassword
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        singleLineInputViewController.onSaveInstanceState(bundle)
        bundle.putParcelable(KEY_PASSWORD_INPUT_VIEW_STATE, PasswordInputViewState(isVisiblePassword))
    }

    override fun setSelection(index: Int) {
        singleLineInputViewController.setSelection(index)
    }

    /**
     * The icon shows only when no progress is visible and secure mode is off, for example progress
     * on means icon hidden. The function returns the result of configure.
     */
    override fun updateInternalVisibility(isProgressVisible: Boolean, isClearVisible: Boolean, isReadOnly: Boolean): Boolean {
        return accessoryHolder.requireIconLayout().configure {
            isVisible = !isProgressVisible && !isSecureMode
        }
    }

    override fun updateOnFocusChanged(isFocus: Boolean) {
        singleLineInputViewController.updateOnFocusChanged(isFocus)
        // This is skipped in secure mode, where hiding comes from the transformation set in
        // isSecureMode.
        if (isFocus && !isSecureMode) {
            updateVisibilityPassword()
        }
    }

    override fun updateOnPropertiesChanged(): Boolean {
        val isUpdated = singleLineInputViewController.updateOnPropertiesChanged()
        // updateInternalVisibility is the left operand, so it runs even when the base controller
        // already reported a change.
        return if (updateInternalVisibility(isProgressVisible, isClearVisible, readOnly) || isUpdated) {
            baseInputView.safeRequestLayout()
            true
        } else false
    }

    companion object {
        /** Ключ для данных о состоянии видимости пароля */
        private const val KEY_PASSWORD_INPUT_VIEW_STATE = "STATE_PASSWORD_INPUT_VIEW"
    }
}
