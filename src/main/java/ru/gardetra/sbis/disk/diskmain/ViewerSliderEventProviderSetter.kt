/*
 * Stores the viewer slider event provider on DiskPlugin for use by the Disk component.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider

/** @SelfDocumented */
internal object ViewerSliderEventProviderSetter : (FeatureProvider<ViewerSliderEventProvider>) -> Unit {
    override fun invoke(provider: FeatureProvider<ViewerSliderEventProvider>) {
        // This is optional: the component factory reads it with ?.get() and passes null if it was
        // never set.
        DiskPlugin.viewerSliderEventProvider = provider
    }
}
