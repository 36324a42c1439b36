/*
 * Maps the document flow direction between the generated DocflowDirection and the domain
 * DocFlowDirection, sending each of the four constants to the one with the same name; ToController
 * does the reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.DocFlowDirection
import ru.gardetra.sbis.regulation.generated.DocflowDirection

/**
 * Маппер направления документа документооборота.
 * [DocFlowDirection]
 */
internal class DocFlowDirectionMapper : BaseMapper<DocflowDirection, DocFlowDirection>() {

    /**
     * The when has no else branch, so a constant added to DocflowDirection breaks compilation here
     * until it is mapped; for example OUTGOING goes to OUTGOING.
     */
    override fun map(it: DocflowDirection) =
        when(it) {
            DocflowDirection.NONE -> DocFlowDirection.NONE
            DocflowDirection.OUTGOING -> DocFlowDirection.OUTGOING
            DocflowDirection.INCOMING -> DocFlowDirection.INCOMING
            DocflowDirection.BOTH -> DocFlowDirection.BOTH
        }

    /**
     * Reverse of map above; keeping both lists in step makes every direction survive a round trip
     * unchanged.
     */
    class ToController : BaseMapper<DocFlowDirection, DocflowDirection>() {
        override fun map(it: DocFlowDirection) =
            when (it) {
                DocFlowDirection.NONE -> DocflowDirection.NONE
                DocFlowDirection.OUTGOING -> DocflowDirection.OUTGOING
                DocFlowDirection.INCOMING -> DocflowDirection.INCOMING
                DocFlowDirection.BOTH -> DocflowDirection.BOTH
            }
    }
}
