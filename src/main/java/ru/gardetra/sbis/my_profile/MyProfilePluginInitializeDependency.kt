/*
 * Builds the dependency set the my-profile module needs by pulling each collaborator from
 * providers held on MyProfilePlugin. Five interfaces are implemented through Kotlin delegation, so
 * each of those providers' get() runs once when an instance is created, and the returned objects
 * answer those calls afterwards. Optional features are nullable properties read from nullable
 * providers. The plugin's providers must be set before this class is instantiated; later changes
 * to them reach only the verification fragment method.
 */
package ru.gardetra.sbis.my_profile

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactory
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Реализация зависимостей для [MyProfilePlugin]
 */
class MyProfilePluginInitializeDependency :
    MyProfileDependency,
    DatePickerFeature by MyProfilePlugin.datePickerFeatureProvider.get(),
    PhotoSelectionHelperFactory by MyProfilePlugin.photoSelectionHelperFactoryProvider.get(),
    PersonCardControllerWrapper.Provider by MyProfilePlugin.personCardControllerProvider.get(),
    VerificationFragmentWithResultProvider by MyProfilePlugin.verificationFragmentProvider.get(),
    LoginInterface.Provider by MyProfilePlugin.loginInterfaceProvider.get() {

    /**
     * Read once at construction; a missing provider gives null rather than an error, so callers
     * must handle an absent feature.
     */
    override val cadresFeature: CadresFeature? =
    MyProfilePlugin.cadresFeatureProvider?.get()

    /**
     * Null when the plugin has no city selector provider.
     */
    override val citySelectorIntentFactory: CitySelectorIntentFactory? =
        MyProfilePlugin.citySelectorIntentFactoryProvider?.get()

    /**
     * Null when the motivation provider is absent.
     */
    override val motivationFeature: MotivationFeature? =
        MyProfilePlugin.motivationFeatureProvider?.get()

    /**
     * Overrides the delegated method and asks the provider afresh on each call, so this path uses
     * whatever get() returns now instead of the delegate captured at construction.
     */
    override fun createVerificationContactFragmentWithResult(
        contact: VerificationContact,
        keys: VerificationResultKeys,
        withResult: Boolean
    ): Fragment =
        MyProfilePlugin.verificationFragmentProvider
            .get()
            .createVerificationContactFragmentWithResult(contact, keys, withResult)
}
