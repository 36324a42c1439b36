package ru.gardetra.sbis.location_permission_request.impl

import timber.log.Timber

private const val MODULE_TAG = "LocationPermissionRequest"

/**
 * Логгер модуля запроса прав на геопозицию.
 */
internal val moduleLogger: Timber.Tree
    get() = Timber.tag(MODULE_TAG)
