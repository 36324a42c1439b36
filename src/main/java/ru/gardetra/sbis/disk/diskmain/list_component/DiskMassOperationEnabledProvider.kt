/*
 * Decides whether mass operations are enabled for a Disk list. The injectable Default
 * implementation returns false while searching. Otherwise it returns true only for my/company,
 * trash or knowledge-base lists, or for a DiskFolderParams whose root is null.
 */
package ru.gardetra.sbis.disk.diskmain.list_component

import javax.inject.Inject
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.isKnowledgeBase
import ru.gardetra.sbis.disk.diskmain.list_component.params.isMyOrCompany
import ru.gardetra.sbis.disk.diskmain.list_component.params.isSearching
import ru.gardetra.sbis.disk.diskmain.list_component.params.isTrash

internal interface DiskMassOperationEnabledProvider {

    fun provideMassOperationEnabled(params: DiskListParams): Boolean

    class Default @Inject constructor() : DiskMassOperationEnabledProvider {

        override fun provideMassOperationEnabled(params: DiskListParams): Boolean =
            !params.isSearching && params.rootSupportMassOperation()

        /**
         * For example, a DiskFolderParams with a non-null root that matches none of the three
         * flags yields false.
         */
        private fun DiskListParams.rootSupportMassOperation() = isMyOrCompany ||
                isTrash ||
                isKnowledgeBase ||
                (this is DiskFolderParams && root == null)
    }
}
