/*
 * Hands the contact list host fragment factory supplier to AppPlugin by assigning it to a property
 * when the object is invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactListHostFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Поставщик фабрики хост-фрагментов для списка контактов.
 */
private object ContactListHostFragmentFactoryDependency :
    (FeatureProvider<ContactListHostFragmentFactory>) -> Unit {

    override fun invoke(providerDependency: FeatureProvider<ContactListHostFragmentFactory>) {
        // Only the supplier is kept, and the factory itself is obtained by whatever later reads
        // this property.
        AppPlugin.contactListHostFragmentFactoryProvider = providerDependency
    }
}
