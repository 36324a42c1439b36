/*
 * Adapts two injected comparison functions to ItemChecker.ForDiffUtils, forwarding identity and
 * content checks to them unchanged so the creator decides the equality rules.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

class CadresEdoItemChecker8(
    val areItemsTheSame: (Any, Any) -> Boolean,
    val areContentsTheSame: (Any, Any) -> Boolean
) : ItemChecker.ForDiffUtils() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = this.areContentsTheSame.invoke(oldItem, newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = this.areItemsTheSame.invoke(oldItem, newItem)
}
