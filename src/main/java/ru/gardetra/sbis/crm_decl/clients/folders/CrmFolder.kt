package ru.gardetra.sbis.crm_decl.clients.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Папка с клиентами и/или поставщиками.
 */
@Parcelize
sealed interface CrmFolder : Parcelable {

    /**
     * System is a data class, so any System with the same key equals these constants.
     */
    companion object {
        val All = System(CrmFolderKey.ALL)
        val Clients = System(CrmFolderKey.CLIENTS)
        val Suppliers = System(CrmFolderKey.SUPPLIERS)
    }

    /** Системная папка с ключом. */
    data class System(
        val key: CrmFolderKey,
    ) : CrmFolder

    /** Папка с идентификатором. */
    data class Id(
        val id: UUID,
    ) : CrmFolder

}
