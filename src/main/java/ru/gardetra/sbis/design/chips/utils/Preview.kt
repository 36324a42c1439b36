/*
 * Fills chips widgets with sample content and applies the app theme, but only inside a layout
 * editor; at runtime each function returns at once. setupPreview works on any View, while the
 * chips functions set demo items.
 */
package ru.gardetra.sbis.design.chips.utils

import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Инициализация превью виджета */
internal fun SbisChipsView.setPreviewData() {
    if (!isInEditMode) {
        return
    }
    // Ten items are built, with the list index 0..9 passed as both the third and fourth arguments.
    items = List(10) { SbisChipsItem(0, SbisChipsCaption("Title"), it, it,
            icon = SbisChipsIcon(SabyIcon.Icon.birthday)) }
}

/** Инициализация превью чипса */
internal fun SbisChipsItemView.setPreviewDate() {
    if (!isInEditMode) {
        return
    }
    itemConfig = SbisChipsItem(-1, SbisChipsCaption("Preview"), 10, 10)
}

/** Дополнительлная настройка view для корректного раскрытия превью */
internal fun View.setupPreview() {
    if (!isInEditMode) {
        return
    }
    context.theme.applyStyle(R.style.AppTheme, true)
}
