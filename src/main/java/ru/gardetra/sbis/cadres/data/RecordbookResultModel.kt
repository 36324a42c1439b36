/*
 * One page of company records, with its update type and a mutable status that defaults to Success.
 */
package ru.gardetra.sbis.cadres.data

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.record_book.generated.CompanyRecord

@ExcludeFromCoverageGenerated
internal data class RecordbookResultModel(
        val list: ArrayList<CompanyRecord>,
        val firstPageIsEmpty: Boolean,
        val updateType: UpdateType,
        var status: StatusType = Success
) {
    companion object {
        /**
         * Error results carry an empty list and always report the first page as empty.
         */
        fun getErrorModel(updateType: UpdateType, errorType: ControllerTypeError): RecordbookResultModel =
                RecordbookResultModel(arrayListOf(), true, updateType, ErrorStatus(errorType))
    }
}
