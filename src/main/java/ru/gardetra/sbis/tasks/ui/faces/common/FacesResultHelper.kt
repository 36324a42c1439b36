/*
 * Tells a paging list that a face result is one whole page: it is empty only when the list is
 * empty, and it has no anchors in either direction.
 */
package ru.gardetra.sbis.tasks.ui.faces.common

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.task_common.data.Face

@Deprecated("Переход на CRUD-овый модуль задач")
internal class FacesResultHelper(): ResultHelper<Int, List<Face>> {

    override fun isEmpty(result: List<Face>): Boolean {
        return result.isEmpty()
    }

    /**
     * Always false, so the list never asks for a page after the first result.
     */
    override fun hasNext(result: List<Face>): Boolean {
        return false
    }

    override fun getAnchorForNextPage(result: List<Face>): Int? = null

    override fun getAnchorForPreviousPage(result: List<Face>): Int? = null
}
