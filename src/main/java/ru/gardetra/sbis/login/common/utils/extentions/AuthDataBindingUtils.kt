/*
 * Data binding adapters that let layout XML drive the login screen widgets: keyboard and focus on
 * edit fields, length limits with an optional toast, password and code input modes,
 * TextInputLayout error and strength styling, WebView loading and JavaScript, NumberPicker values
 * and listeners, and padding, margin and text size from dimension resources. Each adapter stands
 * alone, and binding calls it again whenever its bound value changes. The listener adapters
 * replace the previous listener, and the length adapter swaps out the old length filter, so
 * repeated binds don't pile up handlers.
 */
package ru.gardetra.sbis.login.common.utils.extentions

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.NumberPicker
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState
import ru.gardetra.sbis.login.common.utils.LengthInputFilterWithAction

@BindingAdapter("keypadVisibility")
fun AppCompatEditText.keypadVisibility(keypadVisible: Boolean) {
    if (keypadVisible) {
        //инициализация идет на следующей итерации главного цикла (используется пост)
        post {
            isFocusableInTouchMode = true
            KeyboardUtils.showKeyboard(this)
        }
        // Runs 50 ms after the posted block as a fallback, and requests focus only if showing the
        // keyboard left the field unfocused.
        postDelayed({ if (!this.isFocused) this.requestFocus() }, 50)
    } else {
        KeyboardUtils.hideKeyboard(this)
    }
}

@BindingAdapter("loadUrl")
fun WebView.load(url: String) { this.loadUrl(url) }

@BindingAdapter("maxLengthId", "maxLengthMsgId", requireAll = false)
fun AppCompatEditText.maxLengthId(maxLengthId: Int, @Suppress("AndroidUnresolvedRing") @IdRes maxLengthMsgId: Int?) {
    // Resource lookups and the toast use the application context, which the filter's callback
    // holds on to.
    val appContext: Context = this.context.applicationContext
    // Drops any existing LengthFilter, including one from XML maxLength or an earlier bind, so
    // only the new limit applies; other filters keep their order, and the new filter goes last.
    val filters: MutableList<InputFilter> = filters.filterNot { it is InputFilter.LengthFilter }.toMutableList()
    // maxLengthId is an integer resource id, not the length itself: a resource holding 20 gives a
    // limit of 20.
    val maxLength: Int = appContext.resources.getInteger(maxLengthId)
    // With no message id the message stays null, so reaching the limit shows nothing.
    val message: String? = maxLengthMsgId?.let { appContext.resources.getString(it) }
    val limitFilter = LengthInputFilterWithAction(maxLength) {
        if (!message.isNullOrBlank()) {
            SbisPopupNotification.pushToast(appContext, message, 0)
        }
    }
    filters += limitFilter
    // The filters take effect only once the new array is assigned back to the field.
    this.filters = filters.toTypedArray()
}

@BindingAdapter("onEditorEnterAction")
@Suppress("UNCHECKED_CAST")
fun AppCompatEditText.onEditorEnterAction(action: (() -> Unit)?) {
    // A null action clears the listener so an earlier action is not kept.
    if (action == null) {
        setOnEditorActionListener(null)
        return
    }
    // Only IME_ACTION_DONE triggers the action; returning false leaves the event unconsumed, so
    // the editor's default handling still runs.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) action()
        false
    }
}

@BindingAdapter("radioGroupVisible")
fun onVisibilityChanged(radioGroup: RadioGroup, visible: Boolean) {
    // Hiding the group clears its selection; showing it changes nothing.
    if (!visible) radioGroup.clearCheck()
}

@BindingAdapter("paddingEndRes")
fun TextView.paddingEndRes(@DimenRes resId: Int) {
    // getDimension returns pixels as a float, truncated toward zero; relative padding keeps the
    // value on the end side in both layout directions.
    val paddingEnd: Int = this.resources.getDimension(resId).toInt()
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

@BindingAdapter("passwordFieldState")
fun AppCompatEditText.passwordFieldState(state: EntryPasswordFieldState) {
    // Read before inputType is assigned, because setting inputType installs a key listener.
    val needResetText: Boolean = this.keyListener == null
    when (state) {
        EntryPasswordFieldState.PASSWORD_HIDDEN -> {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        EntryPasswordFieldState.PASSWORD_VISIBLE -> {
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            transformationMethod = null
        }
        EntryPasswordFieldState.CODE_VISIBLE -> {
            inputType = InputType.TYPE_CLASS_NUMBER
            transformationMethod = null
        }
        else -> { }//no op
    }
    //Если текст уже был установлен при создании через binding до применения inputType надо сбросить и проинициализировать текст
    if (needResetText) {
        keyListener = null
        requestLayout()
    } else {
        // Keeps the cursor at the end of the current text; null text is skipped.
        text?.let { setSelection(it.length) }
    }
}

@BindingAdapter("requireClearFocus")
fun AppCompatEditText.requireClearFocus(clear: Boolean) {
    if (clear) clearFocus()
}

@BindingAdapter("displayedData")
fun NumberPicker.setDisplayedData(displayedData: List<String>?) {
    // A null list leaves the picker's current values in place.
    if (displayedData != null)
        displayedValues = displayedData.toTypedArray()
}

/**
 * Сбрасываем текст ошибки и устанавливаем заново, чтобы пересоздать оформление.
 */
@BindingAdapter("securityLevel")
fun setSecurityLevel(layout: TextInputLayout, level: PasswordSecureLevel) {
    // The style is set before the error is cleared and set again, so the new text is drawn with
    // the appearance of this level.
    layout.setErrorTextAppearance(level.securityStyleId)
    layout.error = null
    layout.error = layout.context.getString(level.securityTextResId)
}

@BindingAdapter("errorText")
fun setErrorText(layout: TextInputLayout, text: String?) {
    layout.error = text
}

@BindingAdapter("textSizeRes")
fun TextView.textSizeRes(@DimenRes sizeRes: Int) {
    // The dimension is already in pixels, so the PX unit stops it from being scaled a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(sizeRes))
}

@BindingAdapter("passwordVisibilityToggleEnabled")
fun setPasswordVisibilityToggleEnabled(layout: TextInputLayout, enabled: Boolean) {
    layout.isPasswordVisibilityToggleEnabled = enabled
}

@BindingAdapter("javaScriptEnable")
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setJavaScriptEnable(enable: Boolean) {
    settings.javaScriptEnabled = enable
}

@BindingAdapter("focuseChangingAction")
fun View.setFocusChangeAction(action: ((View,Boolean) -> Unit)?) {
    if (action == null) {
        onFocusChangeListener = null
        return
    }
    // The action receives the bound view itself along with the new focus state.
    onFocusChangeListener = View.OnFocusChangeListener { _, focused -> action(this, focused) }
}

@BindingAdapter("onPickerValueChanged")
fun NumberPicker.setOnValueChange(action: (newValue: Int) -> Unit) {
    // Only the new value is forwarded; the picker and the old value are dropped.
    setOnValueChangedListener { _, _, newValue ->
        action(newValue)
    }
}

@BindingAdapter("marginBottomAttr")
fun AppCompatImageButton.setMarginBottom(@DimenRes marginBottomDimen: Int) {
    // Zero means no resource was given, and the current margin stays.
    if (marginBottomDimen == 0) return
    // Requires the parent to be a ConstraintLayout; otherwise the cast throws ClassCastException.
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
    layoutParams.bottomMargin = resources.getDimensionPixelSize(marginBottomDimen)
}

@BindingAdapter("enableField")
fun zetEnable(view: View, enableField: Boolean) {
    view.isEnabled = enableField
}
