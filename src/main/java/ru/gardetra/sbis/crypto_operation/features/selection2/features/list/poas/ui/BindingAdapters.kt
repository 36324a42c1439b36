package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui

import android.content.Context
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoaItemData
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Оформление строки "Доверенность №0001218287 от 02.12.2018".
 *
 * @param view тектовый элемент отображения названия довереннсти.
 * @param data данные отображаемой записи.
 *
 */
@BindingAdapter("poaTitle")
internal fun poaTitle(
    view: SbisTextView,
    data: PoaItemData
) {
    view.text = getTitle(data.entity, view.context)
}

/**
 * Генерация имени доверенности.
 */
private fun getTitle(poa: PowerOfAttorney, context: Context) = buildString {
    // A blank number or date adds no text at all, so the title never ends up with a stray space or
    // an empty "No." or "from" part.
    append(context.getString(R.string.cryop_selection_poa))
    if (poa.internalNumber.isNotBlank()) {
        append(' ')
        append(context.getString(R.string.cryop_selection_number_formatted).format(poa.internalNumber))
    }
    if (poa.dateFrom.isNotBlank()) {
        append(' ')
        append(context.getString(R.string.cryop_selection_from_formatted).format(poa.dateFrom))
    }
    // The MCHDId is only a fallback. It is shown when both the number and the date are blank, and
    // never alongside them.
    if (poa.internalNumber.isBlank() && poa.dateFrom.isBlank() && poa.mCHDId.isNotBlank()) {
        append(' ')
        append(poa.mCHDId)
    }
}

/**
 * Оформление строки с описанием доверенности.
 *
 * @param view тектовый элемент отобраения описания.
 * @param data данные строки.
 *
 */
@BindingAdapter("poaDescription")
internal fun poaDescription(
    view: SbisTextView,
    data: PoaItemData
) {
    view.text = data.entity.name
    // The row is hidden when the name is blank, not just empty, so a name made only of whitespace
    // takes no space.
    val isNotBlank = !data.entity.name.isBlank()
    view.setVisibleOrGone(isNotBlank)
}

/**
 * Оформление строки с описанием причины, почему документ доверенности не доступен для выбора.
 *
 * @param view тектовый элемент отобраения описания причины.
 * @param data данные строки.
 *
 */
@BindingAdapter("poaReason")
internal fun poaReason(
    view: SbisTextView,
    data: PoaItemData
) {
    val isVisible = !data.isSelectable
    // Selectable items get null text, so a recycled view never keeps the reason shown for an
    // earlier unselectable item.
    val text = if (isVisible) data.entity.unsuitableReasonHint else null
    view.text = text
    view.setTextColor(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerTextColor).getColor(view.context))
    view.setVisibleOrGone(isVisible && !text.isNullOrBlank())
}
