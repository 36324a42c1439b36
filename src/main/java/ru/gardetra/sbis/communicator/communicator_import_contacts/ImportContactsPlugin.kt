/*
 * Registers the import-contacts plugin: it publishes an ImportContactsHelper.Factory feature and
 * declares four features it needs. The plugin framework hands their providers to the require
 * callbacks, which store them in lateinit fields. The singleton component is then built lazily
 * from those providers through Dagger. The require callbacks must run before singletonComponent or
 * the feature is first used, or reading a lateinit field throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.communicator_import_contacts.contract.ImportContactsDependency
import ru.gardetra.sbis.communicator.communicator_import_contacts.contract.ImportContactsFeatureImpl
import ru.gardetra.sbis.communicator.communicator_import_contacts.di.DaggerImportContactsSingletonComponent
import ru.gardetra.sbis.communicator.communicator_import_contacts.di.ImportContactsSingletonComponent
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин Импорт контактов
 */
object ImportContactsPlugin : BasePlugin<ImportContactsPlugin.CustomizationOptions>() {

    /**
     * Lazy, so one instance is created on first request and then shared by every later caller of
     * the published feature.
     */
    internal val importContactsFeature by lazy {
        ImportContactsFeatureImpl()
    }

    /**
     * Assigned only by the require callbacks in dependency and read only when singletonComponent
     * is first built.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var contactsControllerWrapperProvider: FeatureProvider<ContactsControllerWrapper.Provider>
    private lateinit var profileSettingsFeature: FeatureProvider<ProfileSettingsControllerWrapper.Provider>

    /**
     * The lambda defers creating importContactsFeature until a consumer asks for the factory.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            ImportContactsHelper.Factory::class.java
        ) { importContactsFeature }
    )

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(ContactsControllerWrapper.Provider::class.java) { contactsControllerWrapperProvider = it }
            .require(ProfileSettingsControllerWrapper.Provider::class.java) { profileSettingsFeature = it }
            .build()
    }

    /**
     * Опции кастомизации плагина
     */
    class CustomizationOptions

    override val customizationOptions = CustomizationOptions()

    /** DI-компонент плагина. */
    internal val singletonComponent: ImportContactsSingletonComponent by lazy {
        // Delegation calls each get() once, so the component keeps these provider instances for
        // its whole lifetime.
        val dependency = object : ImportContactsDependency,
            ContactsControllerWrapper.Provider by contactsControllerWrapperProvider.get(),
            ProfileSettingsControllerWrapper.Provider by profileSettingsFeature.get(),
            LoginInterface.Provider by loginInterfaceProvider.get() {}

        // The shared common component is resolved here, at the same moment as the delegated
        // providers.
        DaggerImportContactsSingletonComponent.factory().create(
            dependency = dependency,
            commonSingletonComponent = commonSingletonComponent.get()
        )
    }
}
