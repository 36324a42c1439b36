/*
 * Shows one name-and-value model as a list item. The base identifier is built from the class and
 * the model's name, whereas equals and hashCode delegate to the whole model, so
 * NameAndValueModel's own equality decides whether two items match.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.ClickableNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.generateItemTypeId
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel

class OneColumnDetailsItem(
    val dataModel: NameAndValueModel
) : UniversalBindingItem(generateItemTypeId(OneColumnDetailsItem::class, dataModel.name)),
    ClickableNotificationVM {

    override fun getViewType(): Int = 3

    /**
     * The capacity is 1 because exactly one entry, this item under its binding key, goes into the
     * array.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.OneColumnDetailsVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as OneColumnDetailsItem
        return dataModel == other.dataModel
    }

    override fun hashCode(): Int = dataModel.hashCode()
}
