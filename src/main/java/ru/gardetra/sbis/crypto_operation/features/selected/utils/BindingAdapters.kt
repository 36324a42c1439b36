package ru.gardetra.sbis.crypto_operation.features.selected.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedOption
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedTextOption
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Получение информации об эмитенте с учетом нюансов.
 *
 * @param certificate данные сертификата.
 */
@BindingAdapter("certificateInfo")
internal fun SbisTextView.certificateInfo(certificate: Certificate) {
    text = when (certificate.keyType) {
        CertKeyType.GOS_KEY -> context.getString(R.string.cryop_service_goskey)
        CertKeyType.E_GOV -> context.getString(R.string.cryop_egov)
        else -> certificate.company
    }
}

/**
 * Проверка данных должности владельца сертификата и в последующем отображение ее секцию, если значение есть и скрытие, если его нет.
 *
 * @param certificate данные сертификата.
 */
@BindingAdapter("certificateOwnerPosition")
internal fun SbisTextView.certificateOwnerPosition(certificate: Certificate) {
    if (certificate.ownerPosition.isBlank()) {
        visibility = View.GONE
    } else {
        text = certificate.ownerPosition
        visibility = View.VISIBLE
    }
}

/**
 * Обработка опций и реакции на нажатия на свойство, если текст имеет разрозненные [Spannable] со [ClickableSpan].
 *
 * @param textOptions список с данными реакции на нажатие опций.
 * @param optionHandler обработчик опций.
 */
@BindingAdapter(value = ["options", "optionHandler"])
internal fun TextView.setSpanOptions(textOptions: List<SelectedTextOption>, optionHandler: (option: SelectedOption) -> Unit) {
    // Spans are built over the text already set on the view.
    val spanBuilder = SpannableString(text)
    var from = 0

    textOptions.forEach { optionData ->
        if (from < 0 || from >= length()) {
            return@forEach
        }

        val string = resources.getString(optionData.textRes)
        // Options are matched in list order: each search starts at the end of the previous match.
        // With text "Open help or update" and options "help" then "update", "help" spans 5..9 and
        // the search for "update" starts at 9.
        val start = text.indexOf(string, from)
        val end = start + string.length
        // A string not found gives start -1, which is below from, so that option gets no span and
        // the later ones still do.
        if (from > start || start > length() - string.length || end > length() || end <= from) {
            return@forEach
        }

        val spannableString = object : ClickableSpan() {
            override fun onClick(widget: View) {
                optionHandler(optionData.option)
            }
        }
        spanBuilder.setSpan(spannableString, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        from = end
    }

    // Without LinkMovementMethod the ClickableSpan never receives clicks.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spanBuilder)
}
