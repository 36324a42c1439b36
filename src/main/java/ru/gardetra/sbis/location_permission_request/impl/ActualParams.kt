package ru.gardetra.sbis.location_permission_request.impl

/**
 * Какие шаги запроса прав на геопозицию используются виджетом.
 */
internal data class ActualParams(
    val needForegroundProminentDisclosurePrompt: Boolean,
    val needForegroundRationalePrompt: Boolean,
    val needForegroundRationaleDeniedPrompt: Boolean,
    val needForegroundProminentDisclosureDeniedPrompt: Boolean,
    val needForegroundRequestDeniedPrompt: Boolean,
    val needAutoDeniedPrompt: Boolean,
    val needBackgroundPermission: Boolean,
    val needToAskBackgroundPermissionWithForeground: Boolean,
    val needBackgroundProminentDisclosurePrompt: Boolean,
    val needBackgroundProminentDisclosureDeniedPrompt: Boolean,
    val needBackgroundRationalePrompt: Boolean,
    val needBackgroundRationaleDeniedPrompt: Boolean,
    val needBackgroundRequestDeniedPrompt: Boolean,
    val sdkInt: Int
)
