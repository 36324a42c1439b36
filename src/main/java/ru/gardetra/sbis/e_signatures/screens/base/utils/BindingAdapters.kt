/*
 * Data-binding adapters that turn view-model values into view state, such as text, colors,
 * visibility, click handlers and input validation. Each function is a separate extension
 * registered under an XML attribute name, and the binding library calls it whenever the bound
 * value changes. Many of them follow one of two patterns: hide the view when the value is null or
 * blank, or pick a theme color attribute from a boolean. The input adapter installs a callback
 * that validates the typed text, writes the result back into the same view, and then passes the
 * text on to an InputListener.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.design.view.input.text.SingleLineInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.e_signatures.R as ESignR
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.CertificateStatus
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.URLSpanNoUnderline
import ru.gardetra.sbis.e_signatures.screens.base.presentation.button.ButtonModel
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.format
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.reports.ReportingState
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryItemData
import ru.gardetra.sbis.sbis_switch.Switch

@BindingAdapter("infoByProtectionType")
fun TextView.configureInfo(type: CertificateProtectionType) {
    // The color is resolved once and shared by all three branches. A ForegroundColorSpan only
    // recolors the phrase in link color; it adds no click handling.
    val linkSpan = ForegroundColorSpan(TextColor.LINK.getValue(context))
    when (type) {
        is CertificateProtectionType.None -> {
            text = context.getString(ESignR.string.esigns_protection_type_none)
            val linkText = context.getString(
                ESignR.string.esigns_protection_type_option_none
            )
            // indexOf returns -1 when the phrase is absent, and takeIf drops that case, so the
            // plain uncolored text stays. Example: text of length 40, phrase of length 10 found at
            // 25 gives a span over 25..35. ignoreCase lets a differently capitalised phrase still
            // match.
            text.indexOf(linkText, ignoreCase = true)
                .takeIf { it in 0..text.length - linkText.length }
                ?.let { startIndex ->
                    text = SpannableString(text).apply {
                        setSpan(linkSpan, startIndex, startIndex + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        is CertificateProtectionType.Pin -> {
            text = context.getString(ESignR.string.esigns_protection_type_pin)
            val linkText = context.getString(
                ESignR.string.esigns_protection_type_option_pin
            )
            text.indexOf(linkText, ignoreCase = true)
                .takeIf { it in 0..text.length - linkText.length }
                ?.let { startIndex ->
                    text = SpannableString(text).apply {
                        setSpan(linkSpan, startIndex, startIndex + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
        }

        is CertificateProtectionType.Sms -> {
            text = context.getString(ESignR.string.esigns_protection_type_sms)
            val linkText = context.getString(
                ESignR.string.esigns_protection_type_option_sms
            )
            text.indexOf(linkText, ignoreCase = true)
                .takeIf { it in 0..text.length - linkText.length }
                ?.let { startIndex ->
                    text = SpannableString(text).apply {
                        setSpan(linkSpan, startIndex, startIndex + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
        }
    }
}

@BindingAdapter("labelByProtectionType")
fun SbisTextView.configureLabel(type: CertificateProtectionType) {
    // None clears any earlier label by setting the text to null.
    text = when (type) {
        is CertificateProtectionType.None -> null

        is CertificateProtectionType.Pin -> {
            context.getString(
                ESignR.string.esigns_certificates_register_certificate_info_protection_type_pin
            )
        }

        is CertificateProtectionType.Sms -> {
            context.getString(
                ESignR.string.esigns_certificates_register_certificate_info_protection_type_sms
            )
        }
    }
}

@BindingAdapter("SingleLineInputView_visibilityByProtectionType")
fun SingleLineInputView.configure(type: CertificateProtectionType) {
    // The same attribute is bound on both input kinds. Pin shows only the TextInputView, Sms shows
    // only the PhoneInputView, and None hides both.
    visibility =
        if (type is CertificateProtectionType.Pin && this is TextInputView ||
            type is CertificateProtectionType.Sms && this is PhoneInputView
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

@BindingAdapter("textOrGone")
fun SbisTextView.textOrGone(text: CharSequence?) {
    // Whitespace-only text also hides the view. When the view is hidden, its old text is not
    // cleared.
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        this.text = text
    }
}

@BindingAdapter("spannableOrGone")
fun TextView.spannableOrGone(value: CharSequence?) {
    // Each URLSpan is swapped in place for a URLSpanNoUnderline with the same URL and range. This
    // changes the Spannable object passed in, not a copy.
    if (value is Spannable) {
        val urls = value.getSpans(0, value.length, URLSpan::class.java)
        for (url in urls) {
            val start = value.getSpanStart(url)
            val end = value.getSpanEnd(url)
            value.removeSpan(url)
            value.setSpan(URLSpanNoUnderline(url.url), start, end, 0)
        }
    }
    text = value
    // LinkMovementMethod makes the link spans respond to taps; without it, the URLs would render
    // but not open.
    movementMethod = LinkMovementMethod.getInstance()
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter(requireAll = true, value = ["BaseInputView_inputListener", "BaseInputView_fieldType"])
fun BaseInputView.onInputChanged(
    listener: InputListener,
    type: InputListener.FieldType
) {
    // This replaces any earlier onValueChanged callback. The focus check means values set while
    // the field is unfocused, such as the prefill in setCurrentInputData, are neither validated
    // nor reported.
    onValueChanged = { view, text ->
        if (isInputViewFocused) {
            // Only the listed FieldTypes constants are checked; any other type gives null, which
            // always maps to the Default status.
            val isValid = when (type) {
                FieldTypes.Protection.EMAIL -> text.isValidEmail()
                FieldTypes.Protection.PHONE_NUMBER -> text.isValidPhone()
                FieldTypes.QesRevocation.EMAIL -> text.isValidEmail()
                FieldTypes.QesRevocation.PHONE_NUMBER -> text.isValidPhone()
                FieldTypes.QesRevocation.FULL_NAME -> text.isNotEmpty()
                else -> null
            }
            // Empty text shows Default, not Error. For example, an EMAIL field holding "abc" shows
            // Error when isValidEmail returns false, and returns to Default once it is cleared.
            view.validationStatus = when {
                text.isEmpty() || isValid == null -> ValidationStatus.Default("")
                isValid -> ValidationStatus.Success("")
                else -> ValidationStatus.Error("")
            }
            // The listener gets every focused change, valid or not.
            listener.onInputChanged(type, text)
        }
    }
}

@BindingAdapter("BaseInputView_inputPlaceholder")
fun BaseInputView.setPlaceholder(text: String?) {
    setPlaceholder(text ?: "")
}

@BindingAdapter("BaseInputView_inputByCurrentData")
fun BaseInputView.setCurrentInputData(text: CharSequence?) {
    // The field is filled only while it is visible and still empty, so it never overwrites what
    // the user typed. Hidden fields stay unfilled, and a null value becomes "".
    if (visibility == View.VISIBLE) {
        text.let { it ?: "" }.let {
            if (value != it && value.isEmpty()) value = it
        }
    }
}

/**
 * Each bind installs a click listener that calls invert on the bound state; the state object
 * itself is not read here.
 */
@BindingAdapter("Switch_autoselectionState")
internal fun Switch.setAutoselectionState(state: RegistryItemData.AutoselectionState) =
    preventDoubleClickListener { state.invert() }

/**
 * @SelfDocumented
 */
@BindingAdapter("colorByActualityStatus")
fun SbisTextView.setColorByActualityStatus(isActual: Boolean) {
    val color =
        context.getColorFromAttr(if (isActual) R.attr.textColor else R.attr.readonlyTextColor)
    setTextColor(color)
}

/**
 * @SelfDocumented
 */
@BindingAdapter("additionalColorByActualityStatus")
fun SbisTextView.setAdditionalColorByActualityStatus(isActual: Boolean) {
    val color =
        context.getColorFromAttr(if (isActual) R.attr.unaccentedTextColor else R.attr.readonlyTextColor)
    setTextColor(color)
}

/**
 * @SelfDocumented
 */
@BindingAdapter("colorByVerificationStatus")
fun SbisTextView.setColorByVerificationStatus(isVerified: Boolean) {
    val color =
        context.getColorFromAttr(if (isVerified) R.attr.successTextColor else R.attr.unaccentedTextColor)
    setTextColor(color)
}

/**
 * @SelfDocumented
 */
@BindingAdapter("colorByVerificationStatus")
fun TextView.setColorByVerificationStatus(isVerified: Boolean) {
    val color =
        context.getColorFromAttr(if (isVerified) R.attr.successTextColor else R.attr.unaccentedTextColor)
    setTextColor(color)
}

@BindingAdapter(
    requireAll = true,
    value = [
        "backgroundByCondition",
        "trueBackground",
        "falseBackground"
    ]
)
fun View.setBackground(
    isCondition: Boolean,
    trueBackground: Drawable,
    falseBackground: Drawable
) {
    // requireAll means this runs only when all three attributes are bound, so both drawables are
    // always provided.
    background = if (isCondition) trueBackground else falseBackground
}

/**
 * @SelfDocumented
 */
@BindingAdapter("dateText")
fun SbisTextView.dateText(date: Date?) {
    // A null date clears the text.
    text = date?.format()
}

/**
 * @SelfDocumented
 */
@BindingAdapter("timeText")
fun SbisTextView.timeText(date: Date?) {
    text = date?.let { DateFormatUtils.format(it, DateFormatTemplate.ONLY_TIME) }
}

@BindingAdapter("markerColorByStatus")
fun SbisTextView.setMarkerColorByStatus(isAccent: Boolean) {
    val color = if (isAccent) StyleColor.PRIMARY else StyleColor.UNACCENTED
    // The style color is converted through its icon color, not a text color.
    setTextColor(color.getIconColor(context))
}

@BindingAdapter(
    requireAll = true,
    value = [
        "areMarkersEnabled",
        "isMarked"
    ]
)
fun SbisTextView.setMarkerVisibilityByStatus(areMarkersEnabled: Boolean, isMarked: Boolean) {
    // When markers are disabled, GONE removes the view from layout. When markers are enabled but
    // the item is not marked, INVISIBLE hides it while keeping its space.
    visibility = when {
        !areMarkersEnabled -> View.GONE
        !isMarked -> View.INVISIBLE
        else -> View.VISIBLE
    }
}

@BindingAdapter("iconColorByStatus", "iconColorHighlight")
fun SbisTextView.setIconColorByStatus(status: CertificateStatus?, isHighlighted: Boolean) {
    // The when yields a StyleColor that the trailing let applies. NOT_FOUND and DISABLED use
    // PRIMARY only when highlighted.
    when (status) {
        CertificateStatus.ACTIVE -> StyleColor.SECONDARY
        CertificateStatus.INACTIVE -> StyleColor.UNACCENTED
        CertificateStatus.NOT_FOUND,
        CertificateStatus.DISABLED -> {
            if (isHighlighted) {
                StyleColor.PRIMARY
            } else {
                StyleColor.UNACCENTED
            }
        }

        // For a null status, safeIse gets the message and the function returns before any color is
        // set, so the previous color stays.
        null -> {
            safeIse("Unexpected null certificate status")
            return
        }
    }.let { setTextColor(it.getIconColor(context)) }
}

@BindingAdapter("SbisCheckboxView_reportingState")
fun SbisCheckboxView.setCheckBoxState(state: ReportingState?) {
    // A non-null state shows the checkbox, toggles the state on click and mirrors isChecked. A
    // null state hides the checkbox. The let block ends in setChecked, so the elvis branch runs
    // only for null.
    state?.let { reportingState ->
        visibility = View.VISIBLE
        preventDoubleClickListener { reportingState.invert() }
        setChecked(reportingState.isChecked)
    } ?: run {
        visibility = View.GONE
    }
}

@BindingAdapter("SbisButton_model")
fun SbisButton.configureByModel(model: ButtonModel?) {
    val resId = model?.titleResId
    // The button is hidden when the model is null, when isVisible is false or null, or when there
    // is no title resource. After this check, model is smart-cast to non-null.
    if (model?.isVisible != true || resId == null) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    title = SbisButtonTitle(context.getString(resId))
    // ENABLED requires both isClickable and isEnabled. For example, clickable but not enabled
    // gives DISABLED.
    state = if (model.isClickable && model.isEnabled) {
        SbisButtonState.ENABLED
    } else {
        SbisButtonState.DISABLED
    }
    // A missing onClick makes the click a no-op.
    preventDoubleClickListener { model.onClick?.invoke() }
}

/**
 * @SelfDocumented
 */
@BindingAdapter("SbisButton_textResIdOrGone")
fun SbisButton.textOrGone(@StringRes textResId: Int?) {
    if (textResId == null) {
        // The title is cleared as well as hidden, so the old text does not reappear if visibility
        // is changed elsewhere.
        title = null
        visibility = View.GONE
    } else {
        title = SbisButtonTitle(context.getString(textResId))
        visibility = View.VISIBLE
    }
}
