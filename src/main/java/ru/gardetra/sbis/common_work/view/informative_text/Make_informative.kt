package ru.gardetra.sbis.common_work.view.informative_text

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View

import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.text.MultilineInputView

/**
 * Phone matches with fewer digits than this are not decorated. For example, "12-34" (4 digits)
 * stays plain, while "+7 123 45" (6 digits) becomes a link.
 */
private const val MIN_PHONE_DECORATION_DIGITS = 6

/**
 * Создает форматирование с интерактивным текстом (ссылка, телефон и email)
 */
fun createInformativeText(textValue: String, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)? = null): Spannable {
    val string = SpannableString(textValue)
    // With a callback, phones become ClickableSpans that call it. Without one, they become Linkify
    // URLSpans with a "tel:" url.
    when (onPhoneClicked) {
        null -> string.makeEmailsAndPhones()
        else -> string.makeEmailsAndPhones(onPhoneClicked)
    }
    // Web links are added last, as ClickableSpans that call onUrlClick with the matched text.
    makeLinks(string, onUrlClick)
    return string
}

/**
 * Настройка поля ввода на неактивность.
 */
fun BaseInputView.makeEditable(isEditable: Boolean) {
    setOnHideKeyboard(!isEditable)
    isClearVisible = isEditable
}

/**
 * Создаёт письма и номера телефонов в SpannableString
 * @param onPhoneClicked колбек срабатывает при нажатии на номер телефона
 */
fun SpannableString.makeEmailsAndPhones(onPhoneClicked: ((String) -> Unit)? = null) {
    // Linkify turns each match into a URLSpan whose url is the match prefixed with "mailto:".
    Linkify.addLinks(this, Patterns.EMAIL_ADDRESS, "mailto:")
    when (onPhoneClicked) {
        null -> {
            Linkify.addLinks(this, TelephonePattern.pattern, "tel:")
            // Linkify has no digit threshold of its own, so short matches are stripped afterwards.
            removeShortPhoneSpans(this)
        }
        else -> makePhones(this, onPhoneClicked)
    }
}

/**
 * Создает кликабельный и декорированный контент в поле ввода в зависимости от [isEditable]:
 * - если [isEditable] = true:
 * На поле ввода устанавливается текст [textValue]
 * поле ввода перестает быть обработчиком кликов, все кликабельные спаны удаляются
 * - если [isEditable] = false:
 * На поле ввода устанавливается текст [textValue], в котором все предполагаемые url адреса, email адреса и номера телефонов
 * становятся кликабельными в соответствии с [onUrlClick] и [onPhoneClicked].
 * В поле ввода переопределяется метод onTouchListener.
 */
fun BaseInputView.makeInformativeEditableInput(textValue: String?, isEditable: Boolean, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)? = null) {
    makeEditable(isEditable)
    if (!isEditable) {
        // LinkMovementMethod lets taps reach the clickable spans while the field is read-only.
        movementMethod = LinkMovementMethod.getInstance()
        makeInformativeInput(textValue, onUrlClick, onPhoneClicked)
    } else {
        (rawValue as? Spannable)
                ?.let { spannable ->
                    spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
                            .forEach { span ->
                                spannable.removeSpan(span)
                            }
                }
        // ArrowKeyMovementMethod restores normal cursor movement for editing.
        movementMethod = ArrowKeyMovementMethod.getInstance()
        value = textValue ?: ""
    }
}

/**
 * Создает кликабельный и декорированный контент в поле ввода:
 * На поле ввода устанавливается текст [textValue], в котором все предполагаемые url адреса, email адреса и номера телефонов
 * становятся кликабельными в соответствии с [onUrlClick] и [onPhoneClicked].
 * В поле ввода переопределяется метод onTouchListener.
 */
fun BaseInputView.makeInformativeInput(textValue: String?, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)? = null) {
    // A null text leaves the current value and listeners untouched.
    if (textValue == null) return

    makeSbisTextWithSpannableLinksWithEllipsizeAndTouches(this, textValue, onUrlClick, onPhoneClicked)
}

/**
 * Создает кликабельный и декорированный контент с развёрнутием по клику
 */
fun MultilineInputView.makeInformativeMultilineInput(textValue: String?, onUrlClick: (String) -> Unit,
                                  onPhoneClicked: ((String) -> Unit)? = null, maxExpandLines: Int, maxShrinkLines: Int) {
    makeInformativeInput(textValue, onUrlClick, onPhoneClicked)
    makeSbisTextExpandableOnClick(this, maxExpandLines, maxShrinkLines)
}

/**
 * Создает кликабельный и декорированный контент в SbisText:
 * На текстовое поле устанавливается текст [textValue], в котором все предполагаемые url адреса, email адреса и номера телефонов
 * становятся кликабельными в соответствии с [onUrlClick]/[onPhoneClicked].
 * В текстовом поле переопределяется метод onTouchListener для того, чтобы было отловлено событие для кликабельного текста и
 * вызван колбек для ссылки, email с почтовым приложением или набор номера с доступными действиями.
 * По клику текст разворачивается до [maxExpandLines] строк или сворачивается до [maxShrinkLines] строк.
 */
fun SbisTextView.makeInformativeText(textValue: String?, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)? = null, maxExpandLines: Int, maxShrinkLines: Int) {
    // A null text leaves the view unchanged and installs no expand-on-click behaviour.
    if (textValue == null) return

    makeSbisTextWithSpannableLinksWithEllipsizeAndTouches(this, textValue, onUrlClick, onPhoneClicked)
    makeSbisTextExpandableOnClick(this, maxExpandLines, maxShrinkLines)
}

// private

private fun makeLinks(string: SpannableString, onUrlClick: (String) -> Unit) {
    val matcher = Patterns.WEB_URL.matcher(string.toString())
    while (matcher.find()) {
        val url = matcher.group()
        // The url is captured at match time, so the click reports the text as it was when the span
        // was created.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                view.invalidate()
                onUrlClick(url)
            }

            override fun updateDrawState(tps: TextPaint) {
                tps.color = tps.linkColor
                tps.isUnderlineText = true
            }
        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

private fun makePhones(string: SpannableString, onPhoneClicked: (String) -> Unit) {
    val matcher = TelephonePattern.pattern.matcher(string.toString())
    while (matcher.find()) {
        val phone = matcher.group()
        // This is the same digit threshold as removeShortPhoneSpans, so both phone paths decorate
        // the same numbers.
        if (phone.count { it.isDigit() } >= MIN_PHONE_DECORATION_DIGITS) {
            string.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    view.invalidate()
                    onPhoneClicked(phone)
                }

                override fun updateDrawState(tps: TextPaint) {
                    tps.color = tps.linkColor
                    tps.isUnderlineText = true
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

private fun makeSbisTextExpandableOnClick(view: SbisTextView, maxExpandLines: Int, maxShrinkLines: Int) {
    // Each call installs a new listener with its own state, starting collapsed. The first click
    // therefore applies maxExpandLines.
    var isExpanded: Boolean = false

    view.setOnClickListener {
        isExpanded = !isExpanded
        view.maxLines = if (isExpanded) maxExpandLines else maxShrinkLines
        view.invalidate()
    }
}

private fun makeSbisTextExpandableOnClick(view: MultilineInputView, maxExpandLines: Int, maxShrinkLines: Int) {
    var isExpanded: Boolean = false

    val listener = View.OnClickListener {
        isExpanded = !isExpanded
        view.maxLines = if (isExpanded) maxExpandLines else maxShrinkLines
        it.invalidate()
    }
    view.setOnFieldClickListener(listener)
}

private fun makeSbisTextWithSpannableLinksWithEllipsizeAndTouches(input: BaseInputView, textValue: String, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)?) {
    val spannable = createInformativeText(textValue, onUrlClick, onPhoneClicked)
    input.value = spannable
    input.setOnTouchListener(TextLinkTouchListener(spannable))
}

// Удаляет спаны телефонов, в которых слишком мало цифр
private fun removeShortPhoneSpans(string: SpannableString) {
    string.getSpans(0, string.length, URLSpan::class.java)
            ?.forEach { span ->
                val isPhone = span.url?.startsWith("tel:") == true
                // The url carries the "tel:" prefix, which holds no digits, so the count covers
                // only the number.
                val phone: String = span.url ?: ""
                if (isPhone && phone.count { it.isDigit() } < MIN_PHONE_DECORATION_DIGITS) {
                    string.removeSpan(span)
                }
            }
}

private fun makeSbisTextWithSpannableLinksWithEllipsizeAndTouches(view: SbisTextView, textValue: String, onUrlClick: (String) -> Unit, onPhoneClicked: ((String) -> Unit)?) {
    val spannable = createInformativeText(textValue, onUrlClick, onPhoneClicked)
    view.text = spannable
    // Taps on the ellipsized tail are ignored by TextLinkTouchListener, so links hidden by
    // truncation cannot be clicked.
    view.ellipsize = TextUtils.TruncateAt.END
    view.setOnTouchListener(TextLinkTouchListener(spannable))
    view.movementMethod = SbisLinkMovementMethod
}
