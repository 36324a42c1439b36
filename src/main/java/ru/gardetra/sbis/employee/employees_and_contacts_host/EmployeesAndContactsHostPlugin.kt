/*
 * Registers the employees-and-contacts host as a plugin that publishes two features and declares
 * which other features it needs. Both published features are served by the same
 * EmployeesAndContactsFeatureFacade object. Each declared dependency pairs a feature class with a
 * callback that stores the supplied provider in one of this object's fields. Code that reads those
 * fields depends on the callbacks having run first.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRegistryFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

@ExcludeFromCoverageGenerated
internal object EmployeesAndContactsHostPlugin : BasePlugin<Unit>() {

    /**
     * Unit means this plugin has no customization options.
     */
    override val customizationOptions = Unit

    /**
     * The required providers are lateinit, so reading one before its require callback has assigned
     * it throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var contactsRegistryFragmentFactoryProvider: FeatureProvider<ContactsRegistryFragmentFactory>

    internal lateinit var employeesRegistryFragmentFactoryProvider: FeatureProvider<EmployeesRegistryFragmentFactory>

    internal lateinit var navigationService: FeatureProvider<NavigationService>

    /**
     * The optional providers start as null, so code that uses them has to handle the null case.
     */
    internal var verificationFragmentFeatureProvider: FeatureProvider<VerificationFragmentProvider>? = null

    internal var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null

    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null

    internal var personCardFragmentFactoryProvider: FeatureProvider<PersonCardFragmentFactory>? = null

    /**
     * The set is built lazily on first access. Both entries return the same facade object, so
     * routing and host fragment creation share one implementation. The lambdas reach the facade
     * only when a feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        buildSet {
            add(FeatureWrapper(EmployeesRouter.Provider::class.java, { EmployeesAndContactsFeatureFacade }))
            add(FeatureWrapper(EmployeesAndContactsHostFragmentFactory::class.java, { EmployeesAndContactsFeatureFacade }))
        }
    }

    /**
     * The dependency description is also built lazily. Each require or optional entry names a
     * feature class and stores the provider handed to its callback.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) {
                commonSingletonComponentProvider = it
            }
            .require(ContactsRegistryFragmentFactory::class.java) {
                contactsRegistryFragmentFactoryProvider = it
            }
            .require(EmployeesRegistryFragmentFactory::class.java) {
                employeesRegistryFragmentFactoryProvider = it
            }
            .require(NavigationService::class.java) {
                navigationService = it
            }
            .optional(VerificationFragmentProvider::class.java) {
                verificationFragmentFeatureProvider = it
            }
            .optional(ConversationProvider::class.java) {
                conversationFeatureProvider = it
            }
            .optional(PersonCardIntentFactory::class.java) {
                personCardIntentFactoryProvider = it
            }
            .optional(PersonCardFragmentFactory::class.java) {
                personCardFragmentFactoryProvider = it
            }
            .build()
    }
}
