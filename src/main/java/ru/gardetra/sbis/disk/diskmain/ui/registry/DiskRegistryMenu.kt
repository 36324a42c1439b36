/*
 * Allows the registry menu button only when the list params are registry params and the general
 * menu-button rule also allows it.
 */
@file:JvmName("DiskHeaderRegistryDelegateImplKt")

package ru.gardetra.sbis.disk.diskmain.ui.registry

import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.diskmain.ui.header.menuButtonAllowed

internal fun DiskMviState.registryMenuButtonAllowed(): Boolean {
    return catalog.listParams is DiskListRegistryParams &&
            menuButtonAllowed()
}
