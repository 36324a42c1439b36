/*
 * Adapts two caller-supplied comparison lambdas to the DiffUtils-style ItemChecker, so adapter
 * diffing delegates item identity and content equality to them.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

internal class MotivationSalaryFilterItemChecker(
    private val areItemsTheSame: (Any, Any) -> Boolean,
    private val areContentsTheSame: (Any, Any) -> Boolean
) : ItemChecker.ForDiffUtils() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = areItemsTheSame.invoke(oldItem, newItem)
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = areContentsTheSame.invoke(oldItem, newItem)
}
