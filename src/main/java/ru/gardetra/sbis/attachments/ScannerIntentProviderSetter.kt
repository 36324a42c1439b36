/*
 * Stores the ScannerIntentProvider feature provider in AttachmentsPlugin.scannerIntentProvider;
 * each call overwrites the previously stored provider.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class ScannerIntentProviderSetter : (FeatureProvider<ScannerIntentProvider>) -> Unit {
    override fun invoke(data: FeatureProvider<ScannerIntentProvider>) {
        AttachmentsPlugin.scannerIntentProvider = data
    }
}
