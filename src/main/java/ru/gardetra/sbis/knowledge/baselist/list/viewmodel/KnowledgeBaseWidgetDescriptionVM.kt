/*
 * Row item for a knowledge base description inside a widget: it binds itself as its only
 * data-binding variable and compares by body alone, so rows with equal bodies match whatever their
 * itemTypeId.
 */
package ru.gardetra.sbis.knowledge.baselist.list.viewmodel

import android.util.SparseArray
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.BR
import ru.gardetra.sbis.knowledge.util.KnowledgeWidgetBody

/**
 * VM строки с описанием базы знаний внутри виджета.
 *
 * @property body данные по базе знаний
 */
class KnowledgeBaseWidgetDescriptionVM(itemTypeId: UUID, val body: KnowledgeWidgetBody?) : UniversalBindingItem(
    itemTypeId.toString()
) {

    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 fits the single variable put below.
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.KnowledgeBaseWidgetDescriptionVM, this)
        return sparseArray
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so a subclass instance never equals this item.
        if (other?.javaClass != KnowledgeBaseWidgetDescriptionVM::class.java) return false

        other as KnowledgeBaseWidgetDescriptionVM

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // A null body hashes to 0, in line with equals treating two null bodies as equal.
        return body?.hashCode() ?: 0
    }

    override fun getViewType(): Int = 4

    override fun supportChangeAnimation(other: Any?): Boolean = false
}
