/*
 * Data-binding adapters for a TextView and the custom BaseInputView. setLinks turns a string
 * resource into text with several underlined, clickable fragments, each of which opens a URL in a
 * browser app. The other adapters pass focus, IME action settings, an editor action handler and a
 * validation status from the layout's bindings to a BaseInputView. Links are placed by searching
 * the text, so each fragment string must appear inside the full text.
 */
package ru.gardetra.sbis.login.invite.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import timber.log.Timber

/**
 * Устанавливает на поле сслыки и обработчик переходов по ним.
 */
@BindingAdapter("links")
fun setLinks(view: TextView, links: FewLinks) {
    view.text = view.context.getString(links.text)
    view.setLinksClickable(true)
    view.isClickable = true
    view.movementMethod = LinkMovementMethod.getInstance()

    // Spans go on a copy of the plain text, which is assigned back at the end; until then
    // view.text stays unstyled, so indexOf searches plain text.
    val spannableString = SpannableStringBuilder(view.text)
    links.textRes.forEachIndexed { index, textPart ->
        val textPartFormat = view.context.getString(textPart)
        // Fragment and URL are paired by index; linksRes needs at least as many entries as
        // textRes, or this lookup throws.
        val url = view.context.getString(links.linksRes[index])

        // Only the first occurrence gets a link: in "Accept terms" the fragment "terms" starts at
        // 7 and the span covers 7 to 12.
        val urlStart = view.text.indexOf(textPartFormat)
        if (urlStart != -1) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = openInBrowserApp(widget.context, url)

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }, urlStart, urlStart + textPartFormat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // A fragment that is not found is logged and skipped, and the remaining links are
            // still attached.
            Timber.e(
                "Impossible to attach the link to text - ${view.text}, linkedText = $textPartFormat. " +
                        "Text must contain linkedText. Check the localization."
            )
        }
    }
    view.text = spannableString
}

@BindingAdapter("showCursorInSecondField")
fun showCursorInSecondField(view: BaseInputView, focused: Boolean) {
    // True moves focus into this field, and false clears it.
    if (focused) {
        view.requestFocus()
    } else {
        view.clearFocus()
    }
}

/**
 * Устанавливает на поле ввода настройки для последней клавиши и обработчик ввода.
 */
@BindingAdapter("imeOptions", "imeOptionsProcessor")
fun configureImeAndSetProcessor(
    view: BaseInputView,
    imeOptions: Int,
    processor: (BaseInputView, Int, KeyEvent) -> Boolean
) {
    view.imeOptions = imeOptions
    // The processor receives the view, the action id and the key event, and its result is passed
    // back to the view.
    view.setOnEditorActionListener(processor)
}

/**
 * Изменяет состояние валидации поля ввода у кастомного view.
 */
@BindingAdapter("validStatus")
fun validStatus(view: BaseInputView, status: ValidationStatus?) {
    // A null status leaves the current validation state unchanged.
    status?.let { view.validationStatus = it }
}
