/*
 * Holds permission zone and action strings as compile-time constants; the nullable Unit field only
 * exists because a Kotlin data class needs at least one constructor parameter.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class CrmPermissionZones(
    val dummy: Unit? = null
) {
    companion object {
        const val CONTRACTORS = "Контрагенты"
        const val CONTRACTORS_ALLOW_BULK_OPERATIONS = "allowBulkOperations"
        const val CONTRACTORS_CHANGE_FOLDERS = "changeFolders"
        const val CONTRACTORS_DELETE_RECORDS = "deleteRecords"
        /**
         * The stored string is foldersContent, and that value is what any check using this
         * constant matches.
         */
        const val CONTRACTORS_FOLDERS_CONTEXT = "foldersContent"
        const val CONTRACTORS_RESPONSIBLE_CHANGING = "responsibleChanging"
        const val CONTRACTOR_CARD = "CrmActivities"
        const val CONTRACTOR_PERSONAL_DATA = "CustomerPersonalData"
    }
}
