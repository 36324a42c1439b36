/*
 * Dialog text plus the one permission a single dialog asks for.
 */
package ru.gardetra.sbis.xiaomi_tools

data class MiuiPermissionCheckerConfig(
    val title: String,
    val description: String,
    val permission: MiuiPermission
)
