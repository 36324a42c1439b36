/*
 * Groups a deal's stages with two lists of final passages, split into positive and negative, and
 * the document state. The empty constructor starts with three new empty lists and DRAFT. The full
 * constructor keeps the lists it is given. toString nests each list's own formatting, so every
 * DealDocPhase appears through its own toString.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList

import ru.gardetra.sbis.docflow.generated.DocState

/**
 * Class describing the data fields of the deal's stages.
 */
class DealDocPhases {
    /**
     * Contains the fields of the deal's stages.
     */
    var values: ArrayList<DealDocPhase>
    var positiveFinalPassages: ArrayList<FinalPassage>
    var negativeFinalPassages: ArrayList<FinalPassage>

    /**
     * Specifies the document state.
     */
    var docState: DocState

    /**
     * All three lists are held by reference, so the caller and this object share them and edits
     * through either side are seen by both.
     */
    constructor(values: ArrayList<DealDocPhase>, positiveFinalPassages: ArrayList<FinalPassage>, negativeFinalPassages: ArrayList<FinalPassage>, docState: DocState) {
        this.values = values
        this.positiveFinalPassages = positiveFinalPassages
        this.negativeFinalPassages = negativeFinalPassages
        this.docState = docState
    }

    constructor() {
        this.values = ArrayList<DealDocPhase>()
        this.positiveFinalPassages = ArrayList<FinalPassage>()
        this.negativeFinalPassages = ArrayList<FinalPassage>()
        this.docState = DocState.DRAFT
    }

    override fun toString(): String {
        val sb = StringBuilder("DealDocPhases{")
        sb.append("values=").append(values)
        sb.append(",positiveFinalPassages=").append(positiveFinalPassages)
        sb.append(",negativeFinalPassages=").append(negativeFinalPassages)
        sb.append(",docState=").append(docState)
        sb.append("}")
        return sb.toString()
    }
}
