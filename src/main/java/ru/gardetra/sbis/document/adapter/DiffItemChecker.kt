/*
 * Wraps two comparison lambdas as an ItemChecker.ForDiffUtils, and each override hands its pair of
 * items directly to the matching lambda.
 */
package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

class DiffItemChecker(
    private val itemsTheSame: (oldItem: Any, newItem: Any) -> Boolean,
    private val contentsTheSame: (oldItem: Any, newItem: Any) -> Boolean
) : ItemChecker.ForDiffUtils() {
    /**
     * Results come only from the constructor lambdas, and this class adds no casting or extra
     * checks.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsTheSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsTheSame(oldItem, newItem)
}
