/*
 * Registers the print-form card plugin. Its API offers PrintFormDocCardFactory, backed by one
 * lazily created DocCardFactoryImpl, together with the base CardPlugin's internalApi, and it has
 * no customization options.
 */
package ru.gardetra.sbis.document.card.spf

import ru.gardetra.sbis.document.card.CardPlugin
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object DocumentSpfCardPlugin : CardPlugin<Unit>() {

    private val printingFormDocCardFactory by lazy { DocCardFactoryImpl() }

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(PrintFormDocCardFactory::class.java) { printingFormDocCardFactory }
        ) + internalApi

    override val customizationOptions: Unit = Unit
}
