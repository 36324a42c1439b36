/*
 * Dialog text plus the set of permissions checked together.
 */
package ru.gardetra.sbis.xiaomi_tools

data class MiuiMultiPermissionCheckerConfig(
    val title: String,
    val description: String,
    val permissions: Set<MiuiPermission>
)
