/*
 * Company-disk variant of the disk share target. It opens the disk screen with the company
 * documents tab selected. It is offered only when the user's level in its own permission scope is
 * above NONE.
 */
package ru.gardetra.sbis.disk.diskmain.share

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.decl.params.DiskTabsBuilder
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Цель "поделиться" для сохранения в корпоративный диск.
 *
 * @see DiskShareTarget
 */
@Reusable
internal class CompanyDocumentsShareTarget @Inject constructor(
    activityIntentFactory: DiskActivityIntentFactory,
    paramsBuilderFactory: DiskParamsBuilderFactory
) : DiskShareTarget(activityIntentFactory, paramsBuilderFactory) {

    /**
     * The id is taken from NavxId.DISK_COMMON, the company documents tab.
     */
    override val id: String = NavxId.DISK_COMMON.id

    override val title = R.string.docview_share_target_title_corporate_disk

    /**
     * Ordering value, between the personal disk target (300) and the buffer target (500).
     */
    override val order = 400

    override val permissionScope: PermissionScope = object : PermissionScope {
        override val id: String = "Общие"
    }

    /**
     * Any level except NONE passes; the target argument is ignored.
     */
    override fun checkPermission(permission: PermissionInfo, target: Boolean): Boolean =
        permission.level != PermissionLevel.NONE

    override fun configureSelectedTab(builder: DiskTabsBuilder) {
        // Called by the base class while it builds the launch parameters.
        builder.activeCompanyDocuments()
    }
}
