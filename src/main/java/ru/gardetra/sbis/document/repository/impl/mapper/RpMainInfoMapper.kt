/*
 * Converts the main document info record between the generated RpMainInfo and its decl.data
 * namesake, in both directions. Most fields are copied as they are. The employee list goes through
 * RpMainInfoEmployeeMapper entry by entry, and three of the four headers go through
 * RpMainInfoHeaderMapper, which in turn converts the header type. Each direction creates its own
 * child mapper instances once, when the mapper itself is created.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpMainInfo
import ru.gardetra.sbis.document.decl.data.RpMainInfo as DeclRpMainInfo

internal class RpMainInfoMapper : BaseMapper<RpMainInfo, DeclRpMainInfo>() {

    private val mapEmployee = RpMainInfoEmployeeMapper()
    private val mapHeader = RpMainInfoHeaderMapper()

    override fun map(it: RpMainInfo): DeclRpMainInfo {
        return with(it) {
            // The arguments are positional and follow the constructor order. employee.map builds a
            // new list of the same size and order. header3 is passed without mapping, unlike
            // header1, header2 and header4, whose null values stay null.
            DeclRpMainInfo(
                id,
                docId,
                eventCloudId,
                milestone,
                term,
                sum,
                currency,
                displaySettings,
                periodBeginDate,
                periodEndDate,
                employee.map(mapEmployee::invoke),
                ourOrgHead,
                ourOrgBranch,
                regulationTitle,
                header1?.run(mapHeader::invoke),
                header2?.run(mapHeader::invoke),
                header3,
                header4?.run(mapHeader::invoke),
                headerComment,
                responsibleComment,
                comment1,
                comment2,
                comment3,
                comment4,
                comment5,
                comment6
            )
        }
    }

    internal class ToController : BaseMapper<DeclRpMainInfo, RpMainInfo>() {

        private val mapEmployee = RpMainInfoEmployeeMapper.ToController()
        private val mapHeader = RpMainInfoHeaderMapper.ToController()

        override fun map(it: DeclRpMainInfo): RpMainInfo {
            return with(it) {
                // employee is collected into a fresh ArrayList rather than a plain List, and the
                // headers are handled as in map above.
                RpMainInfo(
                    id,
                    docId,
                    eventCloudId,
                    milestone,
                    term,
                    sum,
                    currency,
                    displaySettings,
                    periodBeginDate,
                    periodEndDate,
                    employee.mapTo(ArrayList(), mapEmployee::invoke),
                    ourOrgHead,
                    ourOrgBranch,
                    regulationTitle,
                    header1?.run(mapHeader::invoke),
                    header2?.run(mapHeader::invoke),
                    header3,
                    header4?.run(mapHeader::invoke),
                    headerComment,
                    responsibleComment,
                    comment1,
                    comment2,
                    comment3,
                    comment4,
                    comment5,
                    comment6
                )
            }
        }
    }
}
