/*
 * Hands the attachment list viewer intent factory provider to ThemesRegistryPlugin through a
 * single shared function object.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AttachmentListViewerIntentFactoryProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<AttachmentListViewerIntentFactory>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<AttachmentListViewerIntentFactory>) {
        // The parameter type is non-null, so Kotlin callers cannot pass null, and each call
        // replaces the value the plugin held before.
        ThemesRegistryPlugin.attachmentListViewerIntentFactoryProvider = provider
    }
}
