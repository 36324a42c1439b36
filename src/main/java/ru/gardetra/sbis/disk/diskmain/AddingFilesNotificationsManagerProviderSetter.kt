/*
 * Hands the adding-files notifications manager provider to DiskPlugin, which keeps it unresolved
 * until the Disk component is built.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.file.loading.notification.decl.AddingFilesNotificationsManager
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object AddingFilesNotificationsManagerProviderSetter : (FeatureProvider<AddingFilesNotificationsManager>) -> Unit {
    override fun invoke(provider: FeatureProvider<AddingFilesNotificationsManager>) {
        // This is optional: the component factory reads it with ?.get(), so if it is never set,
        // null is injected.
        DiskPlugin.addingFilesNotificationsManagerProvider = provider
    }
}
