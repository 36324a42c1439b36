/*
 * Implements the address chooser component feature by handing both factory methods to the
 * createDefault functions of the API and interactor types. It keeps no state of its own.
 */
package ru.gardetra.sbis.address_chooser.impl.plugin

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentFeature
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentInteractor

/**
 * Имплементация компонентной фичи выбора адреса.
 */
internal class AddressChooserComponentFeatureImpl : AddressChooserComponentFeature {

    /**
     * The fragment manager and lifecycle owner are passed through unchanged to the default
     * component.
     */
    override fun createComponent(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner
    ): AddressChooserComponentApi = AddressChooserComponentApi
        .createDefault(fragmentManager, lifecycleOwner)

    override fun createAddressChooserComponentInteractor(): AddressChooserComponentInteractor =
        AddressChooserComponentInteractor.createDefault()

}
