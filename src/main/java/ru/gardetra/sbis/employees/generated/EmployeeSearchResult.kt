/*
 * Carries one employee search response: the matching items, their parent folder, paging and
 * folder-sync flags, and the command status.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Every field has a default, so EmployeeSearchResult() yields an empty result with showOurCompany
 * already true.
 */
@Keep
data class EmployeeSearchResult (
    public var result: ArrayList<EmployeeSearchResultItem> = ArrayList<EmployeeSearchResultItem>(),
    public var parent: EmployeeFolderItem? = null,
    public var hasMore: Boolean = false,
    public var folderSyncCompleted: Boolean = false,
    public var showOurCompany: Boolean = true,
    public var status: CommandStatus = CommandStatus(),
    public var companyType: EmployeeCompanyTypeSetting? = null,
) {

}
