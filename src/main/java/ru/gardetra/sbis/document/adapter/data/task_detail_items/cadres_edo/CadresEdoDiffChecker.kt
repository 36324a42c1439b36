/*
 * Adapts two injected comparison functions to ItemChecker.ForDiffUtils. areItemsTheSame forwards
 * to itemsComparator and areContentsTheSame to contentsComparator, so the result depends only on
 * the functions passed in.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

class CadresEdoDiffChecker(
    val itemsComparator: Function2<Any, Any, Boolean>,
    val contentsComparator: Function2<Any, Any, Boolean>
) :
    ItemChecker.ForDiffUtils() {

    override fun areContentsTheSame(entity1: Any, entity2: Any): Boolean {
        return contentsComparator.invoke(entity1, entity2)
    }

    override fun areItemsTheSame(entity1: Any, entity2: Any): Boolean  =
            itemsComparator.invoke(entity1, entity2)
}
