/*
 * Builds the settings entry that opens the storage usage screen.
 */
package ru.gardetra.sbis.storage_usage

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.storage_usage.decl.StorageUsageConfig

/** @SelfDocumented */
object StorageUsageSettingsButtonFactory {
    /**
     * The action ignores its first argument and wraps isMasterPane in StorageUsageConfig. The
     * fragment comes from the plugin's lazy factory, so the first tap may be what creates that
     * factory.
     */
    fun create() = Button(
        titleRes = R.string.storage_usage_title,
        leftIcon = SabyIcon.Icon.sTAT,
        action = ShowUniversalFragment { _, isMasterPane ->
            StorageUsagePlugin.storageUsageFragmentFactory
                .create(
                    StorageUsageConfig(isMasterPane)
                )
        }
    )
}
