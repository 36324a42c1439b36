/*
 * Adapts two caller-supplied lambdas into an ItemChecker.ForDiffUtils, so list diffing judges item
 * identity and content equality only by those functions.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/** Сравнение элементов списка через переданные функции. */
class BooleanPickerItemChecker(
    private val itemsTheSame: (Any, Any) -> Boolean,
    private val contentsTheSame: (Any, Any) -> Boolean
) : ItemChecker.ForDiffUtils() {

    /**
     * Both arguments arrive as Any, so the supplied lambda must handle every item type the list
     * holds.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsTheSame(oldItem, newItem)
}
