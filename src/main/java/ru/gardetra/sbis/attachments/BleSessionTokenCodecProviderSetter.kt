/*
 * Keeps the DTSessionTokenCodec feature provider on AttachmentsPlugin; the value is stored as
 * given, with no get() call.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.direct.transfer.api.DTSessionTokenCodec
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class BleSessionTokenCodecProviderSetter : (FeatureProvider<DTSessionTokenCodec>) -> Unit {
    override fun invoke(data: FeatureProvider<DTSessionTokenCodec>) {
        AttachmentsPlugin.bleSessionTokenCodecProvider = data
    }
}
