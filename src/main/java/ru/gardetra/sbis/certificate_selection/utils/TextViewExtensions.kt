/*
 * Data-binding adapters fill certificate text views from a Certificate and hide a view (GONE) when
 * it has nothing to show. Title, position, storage and expiry each pick their text from the
 * certificate's fields, with fixed precedence between them. setSpanActions makes the given
 * substrings of the view's current text clickable, each running its own callback, so that text
 * must already be set on the view. Two further helpers switch text color on a flag and report a
 * toolbar indicator type on click.
 */
package ru.gardetra.sbis.certificate_selection.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.certificate_selection.presentation.list.ToolbarIndicatorType
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Установка информации о сертификате для [SbisTextView].
 */
@BindingAdapter("certificateInfo")
fun SbisTextView.certificateInfo(certificate: Certificate) {
    // The when names every key type, so adding a CertKeyType value stops compilation here. Only
    // GOS_KEY and E_GOV show a fixed label; all other types show the company.
    text = when (certificate.keyType) {
        CertKeyType.UNKNOWN -> certificate.company
        CertKeyType.ON_MOBILE -> certificate.company
        CertKeyType.ON_CLIENT -> certificate.company
        CertKeyType.SIMPLE -> certificate.company
        CertKeyType.ON_SERVER -> certificate.company
        CertKeyType.REMOTE -> certificate.company
        CertKeyType.GOS_KEY  -> context.getString(R.string.certselect_type_goskey)
        CertKeyType.E_GOV -> context.getString(R.string.certselect_type_egov)
        CertKeyType.DSS -> certificate.company
        CertKeyType.TRUD_VSEM -> certificate.company
        CertKeyType.DEFERRED_WITH_CONFIRMATION -> certificate.company
        CertKeyType.DEFERRED -> certificate.company
        CertKeyType.KONTUR_CLOUD_CRYPT -> certificate.company
    }

}

/**
 * Установка названия позиции владельца сертификата для [SbisTextView].
 */
@BindingAdapter("certificateOwnerPosition")
fun SbisTextView.certificateOwnerPosition(certificate: Certificate) {
    val position = certificate.ownerPosition
    // isBlank covers empty and whitespace-only values; in that case the view is hidden and its old
    // text is left as is.
    if (position.isBlank()) {
        visibility = View.GONE
    } else {
        text = certificate.ownerPosition
        visibility = View.VISIBLE
    }
}

/**
 * Установка хранилища сертификата. Тип ключа имеет приоритет над названием считывателя.
 */
@BindingAdapter("storageField")
fun SbisTextView.getStorageField(certificate: Certificate) {
    // This is null when readersList is empty or its first name is blank; otherwise the name is put
    // into the storage template.
    val storageName = certificate.readersList
        .firstOrNull()
        ?.takeIf { it.isNotBlank() }
        ?.let { String.format(context.getString(R.string.certselect_storage_template), it) }
    // A non-null label here wins over the reader name; null lets the reader name or the base
    // string be used.
    val defaultStorage = when (certificate.keyType) {
        CertKeyType.UNKNOWN -> null
        CertKeyType.ON_MOBILE -> null
        CertKeyType.ON_CLIENT -> null
        CertKeyType.REMOTE -> null
        CertKeyType.GOS_KEY -> context.getString(R.string.certselect_type_goskey)
        CertKeyType.E_GOV -> context.getString(R.string.certselect_type_egov)
        CertKeyType.SIMPLE,
        CertKeyType.ON_SERVER,
        CertKeyType.DSS,
        CertKeyType.TRUD_VSEM,
        CertKeyType.KONTUR_CLOUD_CRYPT -> context.getString(R.string.certselect_storage_cloud)
        CertKeyType.DEFERRED_WITH_CONFIRMATION -> null
        CertKeyType.DEFERRED -> null
    }
    // Take a DSS certificate with reader "X": it shows the cloud label. An ON_CLIENT certificate
    // with reader "X" shows the template filled with "X". An ON_CLIENT certificate with no readers
    // shows the base storage string.
    text = defaultStorage ?: storageName ?: context.getString(R.string.certselect_storage_base)
    visibility = View.VISIBLE
}

/**
 * Заголовок сертификата.
 */
@BindingAdapter("title")
fun SbisTextView.setCertificateTitle(certificate: Certificate) {
    // Company takes priority over owner; if both are blank, the text is cleared and the view is
    // hidden.
    when {
        certificate.company.isNotBlank() -> {
            text = certificate.company
            visibility = View.VISIBLE
        }
        (certificate.owner.isNotBlank()) -> {
            text = certificate.owner
            visibility = View.VISIBLE
        }
        else -> {
            text = ""
            visibility = View.GONE
        }
    }
}

@BindingAdapter("expirationDate")
fun SbisTextView.setExpirationDate(certificate: Certificate) {
    // The date is formatted as day, month and short year separated by points, then inserted into
    // the valid-until template.
    if (certificate.validTo != null) {
        text = String.format(resources.getString(R.string.certselect_valid_until_formatted),
            String.format(
                DateFormatUtils.format(
                    certificate.validTo!!,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                )
            )
        )
        visibility = View.VISIBLE
    } else {
        text = ""
        visibility = View.GONE
    }
}

/**
 * Установка текста со спаном для [TextView].
 *
 * @param actionTexts - список для объектов ActionText @see [ActionText].
 */
@BindingAdapter("actions")
fun TextView.setSpanActions(actionTexts: List<ActionText>) {
    // currentIndex only moves forward, so each action's text is searched after the end of the
    // previous match. Actions must therefore come in the order their texts appear. For "Accept
    // terms and policy", "terms" spans 7..12; "policy" is then searched from 12 and found at
    // 17..23.
    val beginIndex = 0
    val spannable = SpannableString(text)
    var currentIndex = beginIndex
    for (actionText in actionTexts) {
        // Stops once the search position reaches the end of the text.
        if (currentIndex < beginIndex || currentIndex >= length()) break
        val spanText = resources.getString(actionText.textRes)
        // indexOf gives -1 when the text is absent; the check below rejects that case and keeps
        // currentIndex unchanged.
        val start = text.indexOf(spanText, currentIndex)
        val end = start + spanText.length

        // end > currentIndex rejects an empty action string, which would otherwise match at
        // currentIndex with zero length.
        if (currentIndex <= start &&
            start <= (length() - spanText.length) &&
            end <= length() &&
            end > currentIndex
        ) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    actionText.action.invoke()
                }
            }

            // INCLUSIVE_INCLUSIVE makes the span grow over text inserted at either boundary.
            spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            currentIndex = end
        }

    }
    // Without LinkMovementMethod, ClickableSpan never receives taps.
    movementMethod = LinkMovementMethod.getInstance()
    // The spans were set on a copy, so they take effect only once this copy is assigned back.
    text = spannable
}

/**
 * Изменение цвет текста согласно переданному условию.
 * Если условие истинно, используется цвет textColor.
 * Если условие ложно, используется цвет labelTextColor.
 *
 * @param isTrue - [Boolean] - условие
 */
@BindingAdapter("colorCondition")
fun SbisTextView.textColorConditional(isTrue: Boolean) {
    // The theme attribute is resolved against this view's context on each call.
    setTextColor(
        (if (isTrue) SbisColor.Attr(ru.gardetra.sbis.design.R.attr.textColor)
        else SbisColor.Attr(ru.gardetra.sbis.design.R.attr.labelTextColor)).getColor(context)
    )
}

/**
 * Установить [type] индикатора тулбара: нажатие сообщает [onClick] этот тип.
 */
internal fun TextView.setIndicatorType(
    type: ToolbarIndicatorType,
    onClick: (ToolbarIndicatorType) -> Unit
) {
    // The type is captured when this is called; calling again replaces the previous listener.
    setOnClickListener { onClick(type) }
}
