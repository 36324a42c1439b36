/*
 * Stores the DTService feature provider as AttachmentsPlugin.bleServiceFeatureProvider, replacing
 * any previous value on each call.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.direct.transfer.api.DTService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class BleServiceFeatureProviderSetter : (FeatureProvider<DTService>) -> Unit {
    override fun invoke(data: FeatureProvider<DTService>) {
        AttachmentsPlugin.bleServiceFeatureProvider = data
    }
}
