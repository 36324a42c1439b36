/*
 * Data-binding adapters that fill one certificate list item from its CertificateItemData. They
 * style the description, build the power of attorney caption and its button, choose between owner
 * and company for the two name fields, and format the expiry date. The power of attorney caption
 * and button use the same check, getDisplayingPoa plus isSelectable, so they are shown and hidden
 * together.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_operation.R.string.cryop_selection_from_formatted
import ru.gardetra.sbis.crypto_operation.R.string.cryop_selection_number_formatted
import ru.gardetra.sbis.crypto_operation.R.string.cryop_selection_poa
import ru.gardetra.sbis.crypto_operation.R.string.cryop_signature
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificateItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificateListOption
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.design.R.attr.dangerTextColor
import ru.gardetra.sbis.design.R.attr.unaccentedTextColor
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** @SelfDocumented */
@BindingAdapter("description")
internal fun SbisTextView.description(data: CertificateItemData) {
    // Visibility is always forced to VISIBLE because getDescription never returns empty text; it
    // falls back to the signature string.
    text = getDescription(data.entity, context, data.isSelectable)
    visibility = View.VISIBLE
}

/**
 * Форматирует строку для [Certificate] в следующем порядке
 * @typeHint в колоре unaccentedTextColor аттрибута
 * @whyNotAcceptable в колоре либо unaccentedTextColor, если целевой сертификат, либо dangerTextColor, если `НЕ` целевой
 * Если оба поля пустые, отобразить строку [cryop_signature] в unaccentedTextColor
 */
private fun getDescription(certificate: Certificate, context: Context, isSelectable: Boolean): CharSequence {
    // Blank values count as absent, so a whitespace-only hint produces no line and no stray
    // newline.
    val typeHint: String? = certificate.typeHint.let { if (it.isNullOrBlank()) null else it }
    val whyNotAcceptable: String? = certificate.whyNotAcceptable.let { if (it.isNullOrBlank()) null else it }
    val unaccentedColor = SbisColor.Attr(unaccentedTextColor).getColor(context)
    return SpannableStringBuilder().apply {
        if (typeHint != null) {
            val typeHintStartIndex = length
            append(typeHint)
            setSpan(
                ForegroundColorSpan(unaccentedColor),
                typeHintStartIndex,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // With typeHint "A" and whyNotAcceptable "B", the text is "A\nB": "A" spans 0..1 in the
        // unaccented colour and "B" spans 2..3 in the colour chosen below.
        if (whyNotAcceptable != null) {
            // The newline is added only when a hint was written before, so the reason never starts
            // with an empty line.
            if (isNotEmpty()) append('\n')
            val startIndex = length
            append(whyNotAcceptable)
            // Selectable certificates show the reason muted, and others show it in the danger
            // colour.
            val color = if (isSelectable) unaccentedColor else SbisColor.Attr(dangerTextColor).getColor(context)
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Reached only when both fields were blank; the fallback string is coloured over its full
        // length, starting at 0.
        if (isEmpty()) {
            append(context.getString(cryop_signature))
            setSpan(
                ForegroundColorSpan(unaccentedColor),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * @SelfDocumented
 */
@BindingAdapter("poa")
internal fun SbisTextView.poa(data: CertificateItemData) {
    val poa = data.entity.getDisplayingPoa()
    // Both text and visibility depend on this check, so a certificate that is not selectable never
    // shows the caption.
    if (poa != null && data.isSelectable) {
        text = context?.let {
            buildString {
                append(it.getString(cryop_selection_poa))

                // Each part is preceded by a space and added only when not blank, for example
                // "<poa> <number 12> <from date>".
                if (poa.internalNumber.isNotBlank()) {
                    append(' ')
                    append(
                        String.format(
                            it.getString(cryop_selection_number_formatted),
                            poa.internalNumber
                        )
                    )
                }

                if (poa.dateFrom.isNotBlank()) {
                    append(' ')
                    append(
                        String.format(
                            it.getString(cryop_selection_from_formatted),
                            poa.dateFrom
                        )
                    )
                }

                // The mCHDId is a fallback shown only when both number and date are blank, so
                // number "12" with id "X" gives no "X".
                if (poa.internalNumber.isBlank() && poa.dateFrom.isBlank() && poa.mCHDId.isNotBlank()) {
                    append(' ')
                    append(poa.mCHDId)
                }
            }
        }
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * @SelfDocumented
 */
@BindingAdapter("poaHandler")
internal fun SbisRoundButton.poaHandler(data: CertificateItemData) {
    icon = SbisButtonTextIcon(SabyIcon.Icon.markCRightLight)
    // This uses the same condition as the poa caption, so the button appears exactly when the
    // caption does.
    setVisibleOrGone(data.isSelectable && data.entity.getDisplayingPoa() != null)
    preventDoubleClickListener {
        // A tap hands a ShowPoas option with this certificate to the item's optionHandler.
        data.optionHandler.invoke(CertificateListOption.ShowPoas(data.entity))
    }
}

/**
 * @SelfDocumented
 */
@BindingAdapter("name")
internal fun SbisTextView.name(data: CertificateItemData) {
    // When a company is present, the owner adapter shows the company, so this field shows the
    // owner's name. Otherwise the owner is already in that field, and this one is cleared and
    // hidden.
    val shouldShow = data.entity.company.isNotBlank()
    text = if (shouldShow) data.entity.owner else null
    setVisibleOrGone(shouldShow)
}

/**
 * @SelfDocumented
 */
@BindingAdapter("owner")
internal fun SbisTextView.owner(data: CertificateItemData) {
    // Company "C" gives "C"; a blank company gives the owner's name instead.
    text = data.entity.company.let { if (it.isBlank()) null else it } ?: data.entity.owner
}

/**
 * @SelfDocumented
 */
@BindingAdapter("expirationDate")
internal fun SbisTextView.expirationDate(data: CertificateItemData) {
    // A null validTo leaves the text null.
    text = data.entity.validTo?.let {
        DateFormatUtils.format(
            it,
            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )
    }
}

/**
 * A power of attorney with no number, date or mCHDId counts as missing, so nothing empty is
 * displayed.
 */
private fun Certificate.getDisplayingPoa(): PowerOfAttorney? {
    return powerOfAttorney?.takeIf { it.hasDisplayData }
}

private val PowerOfAttorney.hasDisplayData: Boolean
    get() = internalNumber.isNotBlank() || dateFrom.isNotBlank() || mCHDId.isNotBlank()
