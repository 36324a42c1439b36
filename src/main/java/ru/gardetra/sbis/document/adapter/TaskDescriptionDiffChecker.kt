/*
 * Adapts two caller-supplied comparison lambdas to the ItemChecker.ForDiffUtils contract, passing
 * item-identity checks to itemsTheSame and content checks to contentsTheSame unchanged.
 */
package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

internal class TaskDescriptionDiffChecker(
    private val itemsTheSame: (old: Any, new: Any) -> Boolean,
    private val contentsTheSame: (old: Any, new: Any) -> Boolean,
  ) : ItemChecker.ForDiffUtils() {

  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = itemsTheSame(oldItem, newItem)

  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = contentsTheSame(oldItem, newItem)
}
