/*
 * Converts passage status values between the generated controller enum StatusType and the domain
 * PassageStatusType, one direction per class. The outer mapper reads controller values into the
 * domain, and the nested ToController writes them back. Each branch pairs constants of the same
 * name, so a round trip returns the starting value.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PassageStatusType
import ru.gardetra.sbis.regulation.generated.StatusType

internal class PassageStatusTypeMapper : BaseMapper<StatusType, PassageStatusType>() {

    /**
     * The when has no else branch, so a constant added to StatusType stops compilation here until
     * it is given a domain counterpart.
     */
    override fun map(it: StatusType): PassageStatusType =
        when (it) {
            StatusType.ACCORDED -> PassageStatusType.ACCORDED
            StatusType.LAST -> PassageStatusType.LAST
            StatusType.NEGATIVE -> PassageStatusType.NEGATIVE
            StatusType.NEGATIVE2 -> PassageStatusType.NEGATIVE2
            StatusType.NORMAL -> PassageStatusType.NORMAL
            StatusType.POSITIVE -> PassageStatusType.POSITIVE
            StatusType.POSITIVE2 -> PassageStatusType.POSITIVE2
            StatusType.REVERT -> PassageStatusType.REVERT
        }

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.PassageStatusType] -> [StatusType]
     */
    class ToController : BaseMapper<PassageStatusType, StatusType>() {

        override fun map(it: PassageStatusType): StatusType =
            when (it) {
                PassageStatusType.ACCORDED -> StatusType.ACCORDED
                PassageStatusType.LAST -> StatusType.LAST
                PassageStatusType.NEGATIVE -> StatusType.NEGATIVE
                PassageStatusType.NEGATIVE2 -> StatusType.NEGATIVE2
                PassageStatusType.NORMAL -> StatusType.NORMAL
                PassageStatusType.POSITIVE -> StatusType.POSITIVE
                PassageStatusType.POSITIVE2 -> StatusType.POSITIVE2
                PassageStatusType.REVERT -> StatusType.REVERT
            }
    }
}
