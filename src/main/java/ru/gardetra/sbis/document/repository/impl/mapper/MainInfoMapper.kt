/*
 * Converts a document's main info block between the Controller model MainInfo and the Documents
 * model DocumentMainInfo. Fields are passed positionally, in the same order both ways. Headers 1,
 * 2 and 4 and each responsible employee go through their own mappers, which also map any face they
 * hold. Every other field, header3 included, is copied unchanged, and a null header stays null.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfo
import ru.gardetra.sbis.document.decl.data.DocumentMainInfo

/**
 * Maps main info from Controller model [MainInfo] to Documents model [DocumentMainInfo].
 */
internal class MainInfoMapper : BaseMapper<MainInfo, DocumentMainInfo>() {

    private val mapMainInfoHeader = MainInfoHeaderMapper()
    private val mapMainInfoEmployee = MainInfoEmployeeMapper()

    /**
     * The responsible list is mapped element by element with no null check, and an empty list
     * gives an empty list.
     */
    override fun map(it: MainInfo) = DocumentMainInfo(
        it.header1?.let(mapMainInfoHeader),
        it.header2?.let(mapMainInfoHeader),
        it.header3,
        it.header4?.let(mapMainInfoHeader),
        it.headerComment,
        it.responsibleComment,
        it.comment1,
        it.comment2,
        it.responsible.map(mapMainInfoEmployee),
        it.ourOrgHead,
        it.ourOrgBranch,
        it.regulationTitle,
        it.comment3,
        it.comment4,
        it.comment5,
        it.comment6,
        it.milestone,
        it.term,
        it.sum,
        it.currency
    )

    /**
     * Maps main info from Documents model [DocumentMainInfo] to Controller model [MainInfo].
     */
    internal class ToController : BaseMapper<DocumentMainInfo, MainInfo>() {

        private val mapMainInfoHeader = MainInfoHeaderMapper.ToController()
        private val mapMainInfoEmployee = MainInfoEmployeeMapper.ToController()

        // The responsible list is collected into a new ArrayList with mapTo rather than map, so
        // the Controller side always receives an ArrayList. As in the outer map, header3 goes
        // across unmapped.
        override fun map(it: DocumentMainInfo) = MainInfo(
            it.header1?.let(mapMainInfoHeader),
            it.header2?.let(mapMainInfoHeader),
            it.header3,
            it.header4?.let(mapMainInfoHeader),
            it.headerComment,
            it.responsibleComment,
            it.comment1,
            it.comment2,
            it.responsible.mapTo(ArrayList(), mapMainInfoEmployee),
            it.ourOrgHead,
            it.ourOrgBranch,
            it.regulationTitle,
            it.comment3,
            it.comment4,
            it.comment5,
            it.comment6,
            it.milestone,
            it.term,
            it.sum,
            it.currency
        )
    }
}
