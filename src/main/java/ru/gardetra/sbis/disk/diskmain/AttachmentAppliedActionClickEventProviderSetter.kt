package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** @SelfDocumented */
internal object AttachmentAppliedActionClickEventProviderSetter : (FeatureProvider<AttachmentAppliedActionClickEventProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<AttachmentAppliedActionClickEventProvider>) {
        // Must be set before DiskSingletonComponentFactory runs, which calls get() on it unconditionally.
        DiskPlugin.appliedDetailsActionEventProvider = provider
    }
}
