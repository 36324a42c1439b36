/*
 * Connects the contacts registry to the plugin system. It publishes three fragment factories and
 * records providers for three required and three optional features through builder callbacks. In
 * initialize it hands ContactsRegistryFeatureFacade a ResolvedContactsRegistryDependency built
 * from those records. That dependency's login delegation is evaluated when it is constructed, so
 * loginInterfaceFeatureProvider must already hold a provider at that point.
 * employeesRegistryFragmentFactoryProvider is read only when an employees fragment is requested.
 */
package ru.gardetra.sbis.communicator.contacts_registry

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactListHostFragmentFactory
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRegistryFragmentFactory
import ru.gardetra.sbis.communicator.contacts_registry.courier.ContactListHostFragment
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactsListHostFragment
import ru.gardetra.sbis.communicator.declaration.host_factory.ContactsRegistryHostFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Плагин реестра контактов.
 *
 * Реализация доступна по фичам:
 * 1. [ContactsRegistryFragmentFactory];
 * 2. [ContactsRegistryHostFragmentFactory];
 * 3. [ContactListHostFragmentFactory].
 */
object ContactsRegistryPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callbacks below. Reading them before those callbacks run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceFeatureProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Read on every createEmployeesRegistryFragment call of the resolved dependency.
     */
    internal lateinit var employeesRegistryFragmentFactoryProvider: FeatureProvider<EmployeesRegistryFragmentFactory>
    internal lateinit var personCardIntentFactoryFeatureProvider: FeatureProvider<PersonCardIntentFactory>

    /**
     * Optional providers stay null when no plugin gives the feature.
     */
    internal var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null
    internal var personCardFragmentFactoryProvider: FeatureProvider<PersonCardFragmentFactory>? = null
    /**
     * Left null when no plugin supplies the verification screen, so readers must handle its
     * absence.
     */
    internal var verificationFragmentFeatureProvider: FeatureProvider<VerificationFragmentProvider>? = null

    /**
     * Each lambda returns an object that already exists, so repeated requests for a feature give
     * the same instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ContactsRegistryFragmentFactory::class.java) { ContactsRegistryFeatureFacade },
        FeatureWrapper(ContactsRegistryHostFragmentFactory::class.java) { ContactsListHostFragment.Companion },
        FeatureWrapper(ContactListHostFragmentFactory::class.java) { ContactListHostFragment.Companion }
    )

    /**
     * The callbacks only store providers; the features themselves are fetched later with get().
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceFeatureProvider = it }
        .require(EmployeesRegistryFragmentFactory::class.java) { employeesRegistryFragmentFactoryProvider = it }
        .require(PersonCardIntentFactory::class.java) { personCardIntentFactoryFeatureProvider = it }
        .optional(ConversationProvider::class.java) { conversationFeatureProvider = it }
        .optional(PersonCardFragmentFactory::class.java) { personCardFragmentFactoryProvider = it }
        .optional(VerificationFragmentProvider::class.java) { verificationFragmentFeatureProvider = it }
        .build()

    /**
     * This plugin takes no customization: Unit is both the type argument and the value.
     */
    override val customizationOptions = Unit

    /**
     * Each call builds a fresh dependency and replaces whatever the facade held.
     */
    override fun initialize() {
        // Runs after the require callbacks, since the resolved dependency reads their providers.
        ContactsRegistryFeatureFacade.configure(ResolvedContactsRegistryDependency())
    }
}
