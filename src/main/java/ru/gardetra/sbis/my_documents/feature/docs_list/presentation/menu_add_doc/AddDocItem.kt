/*
 * Describes one row of the add-document menu; equals and hashCode compare only text, the icon
 * string and hasNestedList, so items differing just in clickAction count as equal.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import java.io.Serializable

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Item of cell - diffutils and uses in [AddDocItemAdapter]
 */

class AddDocItem(
    val text: String,
    icon: SbisMobileIcon.Icon? = null,
    val hasNestedList: Boolean = false,
    val clickAction: () -> Unit
) : Serializable {
    /**
     * A null icon or a null character yields an empty string, so isIconVisible is then false.
     */
    val icon: String = icon?.character?.toString().orEmpty()
    val isIconVisible = this.icon.isNotBlank()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddDocItem) return false

        return text == other.text &&
                icon == other.icon &&
                hasNestedList == other.hasNestedList
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + hasNestedList.hashCode()
        return result
    }
}
