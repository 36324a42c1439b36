/*
 * Binds a petition item to a text view, showing the entity's whyNotAcceptable text in the theme's
 * danger text color only when that text is not blank.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionItemData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Биндинг для отображения причины непринятия из сущности.
 *
 * @param data данные для отображения
 */
@BindingAdapter("petitionReason")
internal fun SbisTextView.petitionReason(data: PetitionItemData) {
    text = data.entity.whyNotAcceptable
    setTextColor(SbisColor.Attr(R.attr.dangerTextColor).getColor(context))
    // Empty or whitespace-only text passes false here, which hides the reason line in the card.
    setVisibleOrGone(data.entity.whyNotAcceptable.isNotBlank())
}
