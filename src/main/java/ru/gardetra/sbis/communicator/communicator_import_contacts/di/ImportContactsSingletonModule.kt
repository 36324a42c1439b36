/*
 * Supplies the Dagger bindings behind the helper factory. The preferences, interactor and
 * confirmation dialog factory are each built once per component, then handed to the helper factory
 * implementation together with the login interface. Every other input the providers take comes
 * from the component's dependencies.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactoryImpl
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsHelperFactoryImpl
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsInteractor
import ru.gardetra.sbis.communicator.communicator_import_contacts.utils.ImportContactsPrefs
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
class ImportContactsSingletonModule {

    @Provides
    @PerApp
    fun provideImportContactsHelperFactory(
        appContext: Context,
        importContactsPrefs: ImportContactsPrefs,
        interactor: ImportContactsInteractor,
        confirmationFragmentFactory: ImportContactsConfirmationFragmentFactory,
        loginInterface: LoginInterface
    ): ImportContactsHelper.Factory =
        ImportContactsHelperFactoryImpl(
            appContext,
            importContactsPrefs,
            interactor,
            confirmationFragmentFactory,
            loginInterface
        )

    /**
     * Receives the same LoginInterface that is also passed to the helper factory above.
     */
    @Provides
    @PerApp
    fun provideImportContactsPrefs(
        appContext: Context,
        loginInterface: LoginInterface
    ): ImportContactsPrefs = ImportContactsPrefs(appContext, loginInterface)

    /**
     * Hands the interactor the context's ContentResolver instead of the Context itself. The
     * contacts wrapper is injected directly, while the profile settings wrapper arrives wrapped in
     * a DependencyProvider.
     */
    @Provides
    @PerApp
    fun provideImportContactsInteractor(
        context: Context,
        contactsControllerWrapperProvider: ContactsControllerWrapper,
        profileSettingsControllerWrapper: DependencyProvider<ProfileSettingsControllerWrapper>
    ): ImportContactsInteractor = ImportContactsInteractor(
        context.contentResolver,
        contactsControllerWrapperProvider,
        profileSettingsControllerWrapper
    )

    /**
     * Only the resource provider is needed, because the dialog factory reads its Context from it.
     */
    @Provides
    @PerApp
    fun provideImportContactsConfirmationFactory(
        resourceProvider: ResourceProvider,
    ): ImportContactsConfirmationFragmentFactory =
        ImportContactsConfirmationFragmentFactoryImpl(resourceProvider)
}
