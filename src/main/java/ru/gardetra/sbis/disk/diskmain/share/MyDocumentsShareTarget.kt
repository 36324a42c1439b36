/*
 * Personal-disk variant of the disk share target. It opens the disk screen on the My Documents
 * tab. It has no permission scope, and its check always passes.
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
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Цель "поделиться" для сохранения в персональный диск.
 */
@Reusable
internal class MyDocumentsShareTarget @Inject constructor(
    activityIntentFactory: DiskActivityIntentFactory,
    paramsBuilderFactory: DiskParamsBuilderFactory
) : DiskShareTarget(activityIntentFactory, paramsBuilderFactory) {

    override val id = NavxId.DISK_MY.id

    override val title = R.string.docview_share_target_title_my_disk

    /**
     * Ordering value, the lowest of the three disk targets (300, 400, 500).
     */
    override val order = 300

    override val permissionScope: PermissionScope? = null

    override fun configureSelectedTab(builder: DiskTabsBuilder) {
        builder.activeMyDocuments()
    }

    /**
     * Always true, whatever permission and target are passed.
     */
    override fun checkPermission(permission: PermissionInfo, target: Boolean): Boolean = true
}
