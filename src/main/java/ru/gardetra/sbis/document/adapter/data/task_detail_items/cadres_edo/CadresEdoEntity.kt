/*
 * Holds a source list of CadresEdoVM items and exposes a filtered view of it through dataList. The
 * view is rebuilt whenever updateData replaces the source or isExpanded changes. Equality and hash
 * depend only on the source list, so two entities with the same items but different expanded
 * states compare equal.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

class CadresEdoEntity {

    private val innerDataList: MutableList<CadresEdoVM> = mutableListOf()
    /**
     * Read-only alias of innerDataList, so callers see each rebuild without the property being
     * reassigned.
     */
    val dataList: List<CadresEdoVM> = innerDataList

    private val sourceList: MutableList<CadresEdoVM> = mutableListOf()

    var isExpanded: Boolean = false
        set(value) {
            field = value
            actualizeList()
        }

    // Rebuilds the visible items from the source according to the expanded state
    private fun actualizeList() {
        // When expanded, items flagged hideWhenExpanded are dropped; when collapsed, items whose
        // config has isExpanded set are dropped.
        val dataList = if (isExpanded) sourceList.filterNot { it.config.hideWhenExpanded } else sourceList.filterNot { it.config.isExpanded }
        innerDataList.clear()
        innerDataList.addAll(dataList)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CadresEdoEntity) return false

        return sourceList == other.sourceList
    }

    override fun hashCode(): Int {
        return sourceList.hashCode()
    }

    fun updateData(list: List<CadresEdoVM>) {
        sourceList.apply {
            clear()
            addAll(list)
        }
        actualizeList()
    }
}
