/*
 * Wraps the knowledge-base UUID passed to the provider's get call. It overrides only toString, so
 * two filters are equal only if they are the same object.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.UUID

class KnowledgeBaseFastAccessFilter {
    /** 
     * База знаний.
     */
    var knowledgeBase: UUID

    constructor(
            /** 
             * База знаний.
             */
            knowledgeBase: UUID) {
        this.knowledgeBase = knowledgeBase
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("KnowledgeBaseFastAccessFilter{")
        builder.append("knowledgeBase=")
                .append(this.knowledgeBase)
        builder.append("}")
        return builder.toString()
    }
}
