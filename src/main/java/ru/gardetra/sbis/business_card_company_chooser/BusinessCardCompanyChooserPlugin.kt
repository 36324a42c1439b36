/*
 * Registers the company chooser screen with the plugin system. Its api maps the
 * BusinessCardCompanyChooserFragmentProvider interface to a lambda that creates a
 * BusinessCardCompanyChooserFeature. It requires no other features and offers no customization
 * options.
 */
package ru.gardetra.sbis.business_card_company_chooser

import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserFeature
import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин экрана выбора компании визитки. */
object BusinessCardCompanyChooserPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BusinessCardCompanyChooserFragmentProvider::class.java) { BusinessCardCompanyChooserFeature() }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
