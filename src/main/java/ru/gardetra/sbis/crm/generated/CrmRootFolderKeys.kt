/*
 * Exposes three root folder keys as string constants inside a placeholder data class.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class CrmRootFolderKeys(
    val dummy: Unit? = null
) {
    companion object {
        const val CRM_CLIENTS = "CrmClients"
        const val CRM_SELECTIONS = "CrmSelections"
        const val FAV_SUPPLIERS = "FavSuppliers"
    }
}
