/*
 * Hands the RedButtonActivatedProvider feature provider to AttachmentsPlugin, storing it in
 * redButtonActivatedProvider; a later invocation replaces it, and get() is not called here.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

internal class RedButtonActivatedProviderSetter
    : (FeatureProvider<RedButtonActivatedProvider>) -> Unit {
    override fun invoke(redButtonActivatedProvider: FeatureProvider<RedButtonActivatedProvider>) {
        AttachmentsPlugin.redButtonActivatedProvider = redButtonActivatedProvider
    }
}
