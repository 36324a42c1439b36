/*
 * Declares suspending availability checks for the common disk, my disk and buffer sections.
 * Implementations are Destroyable, so they release their resources in onDestroy.
 */
package ru.gardetra.sbis.disk.diskmain.data

import ru.gardetra.sbis.disk.base.Destroyable
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException

internal interface DiskPermissionsProvider : Destroyable {
    @Throws(PermissionRequestException::class)
    suspend fun isAvailableCommonDisk(): Boolean
    suspend fun isAvailableMyDisk(): Boolean
    @Throws(PermissionRequestException::class)
    suspend fun isAvailableMyDisk(availableNavIds: Set<String>?): Boolean
    suspend fun isAvailableBuffer(): Boolean
}
