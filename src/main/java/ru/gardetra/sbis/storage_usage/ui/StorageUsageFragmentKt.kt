/*
 * Wraps the creation of a StorageSettingsScreenPresenter in a DependencyProvider, which the
 * fragment hands to the store factory.
 */
package ru.gardetra.sbis.storage_usage.ui

import ru.gardetra.sbis.app_settings.storage.generated.StorageSettingsScreenPresenter
import ru.gardetra.sbis.common.data.DependencyProvider

internal fun controllerProvider() = DependencyProvider.create {
    StorageSettingsScreenPresenter.create()
}
