/*
 * Puts the MainActivityProvider feature provider into AttachmentsPlugin's shared state; the
 * assignment happens as is, so the last call wins.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal class MainActivityProviderSetter : (FeatureProvider<MainActivityProvider>) -> Unit {
    override fun invoke(mainActivityProvider: FeatureProvider<MainActivityProvider>) {
        AttachmentsPlugin.mainActivityProvider = mainActivityProvider
    }
}
