/*
 * Holds one stage of a deal as a mutable record: event and stage UUIDs, the stage's dates, a day
 * count, an active flag, a name, an executor and a list of passage UUIDs. Both constructors set
 * every field. The empty constructor leaves every nullable field null, isActive false, phaseName
 * empty and passages a new empty list, so phaseName and passages are never null. toString prints
 * all fields in declaration order.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.docface.generated.DocFace

// Stage data on the Deal.
class DealDocPhase {
    var eventUuid: UUID?
    var begin: Date?
    var beginAbs: Date?
    var end: Date?
    var term: Date?
    var daysAtWork: Short?
    var isActive: Boolean
    var phaseUuid: UUID?
    var phaseName: String
    var executor: DocFace?
    var passages: ArrayList<UUID>

    /**
     * The list passed in is stored itself, not copied, so changes made through the caller's
     * reference also show up in passages.
     */
    constructor(eventUuid: UUID?, begin: Date?, beginAbs: Date?, end: Date?, term: Date?, daysAtWork: Short?, isActive: Boolean, phaseUuid: UUID?, phaseName: String, executor: DocFace?, passages: ArrayList<UUID>) {
        this.eventUuid = eventUuid
        this.begin = begin
        this.beginAbs = beginAbs
        this.end = end
        this.term = term
        this.daysAtWork = daysAtWork
        this.isActive = isActive
        this.phaseUuid = phaseUuid
        this.phaseName = phaseName
        this.executor = executor
        this.passages = passages
    }

    constructor() {
        this.eventUuid = null
        this.begin = null
        this.beginAbs = null
        this.end = null
        this.term = null
        this.daysAtWork = null
        this.isActive = false
        this.phaseUuid = null
        this.phaseName = ""
        this.executor = null
        this.passages = ArrayList<UUID>()
    }

    /**
     * A default instance prints as
     * DealDocPhase{eventUuid=null,begin=null,...,phaseName=,executor=null,passages=[]}, because
     * append writes null fields as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder("DealDocPhase{")
        sb.append("eventUuid=").append(eventUuid)
        sb.append(",begin=").append(begin)
        sb.append(",beginAbs=").append(beginAbs)
        sb.append(",end=").append(end)
        sb.append(",term=").append(term)
        sb.append(",daysAtWork=").append(daysAtWork)
        sb.append(",isActive=").append(isActive)
        sb.append(",phaseUuid=").append(phaseUuid)
        sb.append(",phaseName=").append(phaseName)
        sb.append(",executor=").append(executor)
        sb.append(",passages=").append(passages)
        sb.append("}")
        return sb.toString()
    }
}
