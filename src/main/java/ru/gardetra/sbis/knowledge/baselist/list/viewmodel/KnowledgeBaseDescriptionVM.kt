/*
 * Represents a folder description as a binding item for the universal adapter. It takes its stable
 * id from the UUID string and is exposed to the layout through one BR variable. Equality and hash
 * use only the text, so two descriptions with the same characters compare equal even if their ids
 * differ.
 */
package ru.gardetra.sbis.knowledge.baselist.list.viewmodel

import android.text.TextUtils
import android.util.SparseArray

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.BR

/**
 * VM описания БЗ папки.
 *
 * @param itemTypeId стабильный id модели.
 * @param text текст.
 */
internal class KnowledgeBaseDescriptionVM(
    itemTypeId: UUID,
    val text: CharSequence,
) : UniversalBindingItem(itemTypeId.toString()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so subclasses are never equal.
        if (other?.javaClass != KnowledgeBaseDescriptionVM::class.java) return false

        // TextUtils.equals compares by characters, so a String and a Spanned with the same text
        // are equal.
        return TextUtils.equals(text, (other as KnowledgeBaseDescriptionVM).text)
    }

    override fun hashCode(): Int {
        // The hash is taken from toString, so it stays consistent with the character comparison in
        // equals.
        return text.toString().hashCode()
    }

    /**
     * The view type is fixed at 3 for every description item.
     */
    override fun getViewType(): Int = 3

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            put(BR.KnowledgeBaseDescriptionVM, this@KnowledgeBaseDescriptionVM)
        }

    override fun supportChangeAnimation(other: Any?): Boolean {
        return false
    }
}
