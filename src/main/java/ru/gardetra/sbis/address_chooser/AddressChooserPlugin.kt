/*
 * Registers the address chooser module as a plugin with three features. Each feature is exposed
 * through a lambda that returns a private instance held by this object. The plugin declares no
 * dependencies, and its customization options carry no settings.
 */
package ru.gardetra.sbis.address_chooser

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentInteractor
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract
import ru.gardetra.sbis.address_chooser.impl.plugin.AddressChooserComponentFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Компонент выбора адреса.
 */
object AddressChooserPlugin : BasePlugin<AddressChooserPlugin.CustomizationOptions>() {

    /**
     * Опции кастомизации модуля.
     */
    class CustomizationOptions

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AddressChooserComponentFeature::class.java) { addressChooserComponentProvider },
        FeatureWrapper(AddressChooserComponentInteractor::class.java) { addressChooserComponentInteractorProvider },
        FeatureWrapper(AddressChooserOnMapFeature::class.java) { addressChooserOnMapFeatureProvider }
    )

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder()
        .build()

    /** @SelfDocumented */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The api lambdas read this property and the ones below only when they are invoked. Declaring
     * them after api works as long as no lambda runs during object initialization. Each call
     * returns the same instance, created once.
     */
    private val addressChooserComponentProvider: AddressChooserComponentFeature =
        AddressChooserComponentFeatureImpl()

    private val addressChooserComponentInteractorProvider: AddressChooserComponentInteractor =
        AddressChooserComponentInteractor.createDefault()

    /**
     * The contract object itself is registered as the AddressChooserOnMapFeature provider.
     */
    private val addressChooserOnMapFeatureProvider: AddressChooserOnMapContract = AddressChooserOnMapContract
}
