package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Custom [ItemChecker] implementation for DiffUtils-based checks.
 * Allows passing custom lambdas as checker implementation.
 */
class DiffUtilsItemChecker(
    private val areItemsTheSame: (item1: Any, item2: Any) -> Boolean,
    private val areContentsTheSame: (item1: Any, item2: Any) -> Boolean
) : ItemChecker.ForDiffUtils() {
    /**
     * Explicit invoke selects the constructor lambda; calling areContentsTheSame(item1, item2)
     * would resolve to this method and recurse forever.
     */
    override fun areContentsTheSame(item1: Any, item2: Any): Boolean = areContentsTheSame.invoke(item1, item2)
    override fun areItemsTheSame(item1: Any, item2: Any): Boolean = areItemsTheSame.invoke(item1, item2)
}
