/*
 * Placeholder item for an empty certificate list, holding only its text.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import android.text.TextUtils

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal class EmptyCertificatesListItemData(
    val text: CharSequence
) : ComparableItem<EmptyCertificatesListItemData> {

    /**
     * Any two placeholders count as the same item, so only a text change refreshes it.
     */
    override fun areTheSame(data: EmptyCertificatesListItemData) = true

    override fun hasTheSameContent(data: EmptyCertificatesListItemData) = TextUtils.equals(text, data.text)
}
