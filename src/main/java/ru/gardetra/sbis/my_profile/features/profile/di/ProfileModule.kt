/*
 * Builds the object graph behind the own-profile screen for one fragment scope. A single
 * person-card controller provider feeds both a section-model wrapper and a sync wrapper. Together
 * with the profile configuration, these back the repository, the store factory and the contacts
 * helper. The profile controller then receives the store factory, the root view factory and one
 * factory per optional section, and a section's factory is requested only when the configuration
 * holds settings for that section. Every binding is scoped, so all dependents within one scope
 * share the same instance of each provided object.
 */
package ru.gardetra.sbis.my_profile.features.profile.di

import android.view.View
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapperImpl
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsViewImpl
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksViewImpl
import ru.gardetra.sbis.employee_common.common_sections.violation.di.DaggerViolationComponent
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoViewImpl
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonAboutMeViewBinding
import ru.gardetra.sbis.employee_common.utils.currentDeviceConfiguration
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentNewBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentTabletBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviViewImpl
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsView
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileViewImpl
import ru.gardetra.sbis.my_profile.features.profile.ui.view.PhonePortView
import ru.gardetra.sbis.my_profile.features.profile.ui.view.TabletView
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Модуль, расставляющий зависимости для [MyProfileFragment]
 */
@Module
internal class ProfileModule {

    /**
     * Контроллер секций карточки работника
     */
    @ProfileFragmentScope
    @Provides
    fun provideSyncControllerWrapper(
        controllerProvider: DependencyProvider<PersonCardController>,
        configurationMapper: ConfigurationMapper
    ): ProfileSyncWrapper {
        // Gets the same scoped controller provider that the common wrapper below receives, so
        // within one scope both wrappers share a single provider object.
        return ProfileSyncWrapper(controllerProvider, configurationMapper)
    }

    /**
     * Обертка поверх контроллера для получения моделей секций
     */
    @ProfileFragmentScope
    @Provides
    fun providePersonCardControllerWrapper(controllerProvider: DependencyProvider<PersonCardController>): PersonCommonControllerWrapper {
        // The repository and PossibleToAddContacts both depend on this binding, so they see one
        // wrapper instance per scope.
        return PersonCommonControllerWrapperImpl(controllerProvider)
    }

    /**
     * Провайдер контроллера карточки работника
     */
    @ProfileFragmentScope
    @Provides
    fun provideController(): DependencyProvider<PersonCardController> {
        // The lambda calling PersonCardController.instance() is handed to DependencyProvider
        // rather than called here, and DependencyProvider decides when it runs; scoping makes this
        // the one provider both controller wrappers share.
        return DependencyProvider.create { PersonCardController.instance() }
    }

    /**
     * Фабрика стора профиля
     */
    @ProfileFragmentScope
    @Provides
    fun provideProfileStoreFactory(
        uuid: UUID,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        dialogResourceProvider: DialogResourcesProvider,
        resourceProvider: ResourceProvider,
        lifecycleTracker: AppLifecycleTracker,
        networkUtils: NetworkUtils
    ): ProfileStoreFactory {
        // Arguments are positional, so their order must match the ProfileStoreFactory constructor:
        // uuid comes after the repository, and networkUtils comes before the configuration.
        // MVIKotlin's DefaultStoreFactory is wrapped in AndroidStoreFactory before being handed
        // over.
        return ProfileStoreFactory(
            AndroidStoreFactory(DefaultStoreFactory()),
            repository,
            uuid,
            networkUtils,
            configuration,
            dialogResourceProvider,
            resourceProvider,
            lifecycleTracker
        )
    }

    /**
     * Репозиторий профиля
     */
    @ProfileFragmentScope
    @Provides
    fun provideProfileRepository(
        dependency: MyProfileDependency,
        controller: PersonCommonControllerWrapper,
        syncController: ProfileSyncWrapper,
        configuration: ProfileConfiguration
    ): ProfileRepository {
        // The same scoped configuration instance reaches the repository, the store factory, the
        // dialog resources and the section factories.
        return ProfileRepository(
            dependency = dependency,
            controller = controller,
            syncController = syncController,
            configuration = configuration
        )
    }

    /**
     * Хелпер проверки возможности добавить контакты в справочник
     */
    @ProfileFragmentScope
    @Provides
    fun providePossibleToAddContacts(controller: PersonCommonControllerWrapper, configuration: ProfileConfiguration) : PossibleToAddContacts {
        // Receives the same scoped common wrapper as the repository, so both query the controller
        // through one object.
        return PossibleToAddContacts(controller, configuration)
    }

    /**
     * [ProfileController]
     */
    @ProfileFragmentScope
    @Provides
    fun provideProfileController(
        personUUID: UUID,
        fragment: MyProfileFragment,
        profileStoreFactory: ProfileStoreFactory,
        profileViewFactory: ProfileView.Factory,
        workInfoViewFactory: Provider<WorkInfoView.Factory>,
        fabButtonsViewFactory: Provider<FabButtonsView.Factory>,
        aboutMeViewFactory: Provider<AboutMeMviView.Factory>,
        socialNetworksViewFactory: SocialNetworksView.Factory,
        contactsViewFactory: Provider<ContactsMviView.Factory>,
        dependency: MyProfileDependency,
        networkUtils: NetworkUtils,
        dialogsHelper: ProfileDialogsHelper,
        uriWrapper: UriWrapper,
        configuration: ProfileConfiguration,
        possibleToAddContacts: PossibleToAddContacts
    ): ProfileController {
        // Each optional section follows one rule: its factory is taken from the Provider only when
        // the matching configuration is non-null, otherwise null is used, so factories for absent
        // sections are never requested. For example, with workInfoConfiguration null,
        // workInfoViewFactory.get() is never called and ProfileController gets null.
        val workInfoViewFactory =
            if (configuration.workInfoConfiguration != null) workInfoViewFactory.get() else null
        val fabButtonsViewFactory =
            if (configuration.fabButtonsConfiguration != null) fabButtonsViewFactory.get() else null
        val contactsViewFactory =
            if (configuration.contactsConfiguration != null) contactsViewFactory.get() else null
        val aboutMeViewFactory =
            if (configuration.aboutMeConfiguration != null) aboutMeViewFactory.get() else null
        // Social networks is injected directly rather than through a Provider, so its factory is
        // created for this method even when the section is off; only the value handed on becomes
        // null.
        val socialNetworksViewFactory =
            if (configuration.socialNetworksConfiguration != null) socialNetworksViewFactory else null

        // A violation dependency is built only when both the violation configuration and the
        // counters provider from MyProfileDependency are present; if either is missing the result
        // is null. canOpen is narrowed in the copy: with config.canOpen true but webViewFeature
        // null, the component gets false. A new violation component is created per call of this
        // method, which scoping limits to once per scope.
        val violationDependency = configuration.violationConfiguration?.let { config ->
            dependency.violationCountersProvider?.let { counterProvider ->
                DaggerViolationComponent.factory().create(
                    fragment = fragment,
                    countersProvider = counterProvider,
                    personUUID = personUUID,
                    configuration = config.copy(
                        canOpen = config.canOpen && dependency.webViewFeature != null
                    ),
                    networkUtils = networkUtils
                ).getDependency()
            }
        }

        // Every disabled section arrives here as a null factory, and a missing violation setup as
        // a null violationDependency.
        return ProfileController(
            fragment = fragment,
            profileViewFactory = profileViewFactory,
            profileStoreFactory = profileStoreFactory,
            workInfoViewFactory = workInfoViewFactory,
            fabButtonsViewFactory = fabButtonsViewFactory,
            aboutMeViewFactory = aboutMeViewFactory,
            socialNetworksViewFactory = socialNetworksViewFactory,
            contactsViewFactory = contactsViewFactory,
            violationDependency = violationDependency,
            dialogsHelper = dialogsHelper,
            uriWrapper = uriWrapper,
            possibleToAddContacts = possibleToAddContacts
        )
    }

    /**
     * Фабрика для создания вью профиля
     */
    @ProfileFragmentScope
    @Provides
    fun provideProfileViewFactory(
        fragment: MyProfileFragment,
        deviceUtils: DeviceUtils,
        @Named("IsTablet") isTablet: Boolean,
        personUUID: UUID,
        scrollHelper: ScrollHelper,
    ): ProfileView.Factory {
        // The factory object is scoped, but each invoke builds a new view and re-reads the device
        // configuration, so the layout chosen follows the configuration at the moment of the call.
        return object : ProfileView.Factory {
            override fun invoke(view: View): ProfileView = when (fragment.currentDeviceConfiguration()) {
                // In phone portrait the binding is made from the child with id
                // my_profile_fragment_root, and requireViewById throws if that child is absent.
                // Back button and scroll helper exclude each other here: opened with bottom
                // navigation gives no back button and a scroll helper, otherwise a back button and
                // null.
                DeviceConfiguration.PHONE_PORTRAIT -> PhonePortView(
                    binding = MyProfileFragmentNewBinding.bind(view.requireViewById<View>(R.id.my_profile_fragment_root)),
                    fragment = fragment,
                    personUUID = personUUID,
                    isBackButtonShown = !fragment.isOpenedWithBottomNavigation(),
                    scrollHelper = if (fragment.isOpenedWithBottomNavigation()) scrollHelper else null
                )
                else -> {
                    // Every configuration other than phone portrait lands here, and the injected
                    // IsTablet flag, not the device configuration, then picks between the tablet
                    // and default layouts.
                    if (isTablet) {
                        // The tablet binding is made from the passed view itself rather than a
                        // child, and the back button follows isNavigationEnabled.
                        TabletView(
                            binding = MyProfileFragmentTabletBinding.bind(view),
                            fragment = fragment,
                            deviceUtils = deviceUtils,
                            personUUID = personUUID,
                            isBackButtonShown = fragment.isNavigationEnabled()
                        )
                    } else {
                    // Reached for non-portrait configurations when IsTablet is false, so here the
                    // scroll helper is passed exactly when the fragment was opened with bottom
                    // navigation.
                    ProfileViewImpl(
                        view = view,
                        fragment = fragment,
                        deviceUtils = deviceUtils,
                        isTablet = isTablet,
                        isNavigationEnabled = fragment.isNavigationEnabled(),
                        personUUID = personUUID,
                        scrollHelper = if (fragment.isOpenedWithBottomNavigation() && isTablet.not()) {
                            scrollHelper
                        } else {
                            null
                        }
                    )
                    }
                }
            }
        }
    }

    /**
     * Провайдер ресурсов
     */
    @ProfileFragmentScope
    @Provides
    fun provideResourceProvider(configuration: ProfileConfiguration): DialogResourcesProvider {
        // Gives dialog resources the same scoped configuration that the store factory receives.
        return DialogResourcesProvider(configuration)
    }

    /**
     * [WorkInfoView.Factory]
     */
    @ProfileFragmentScope
    @Provides
    fun provideWorkInfoViewFactory(configuration: ProfileConfiguration): WorkInfoView.Factory {
        // Passes workInfoConfiguration through unchanged, possibly null; ProfileController only
        // obtains this factory when that configuration is non-null.
        return WorkInfoView.Factory { view -> WorkInfoViewImpl(view, configuration.workInfoConfiguration) }
    }

    /**
     * Фабрика для создания FabButtonView
     */
    @ProfileFragmentScope
    @Provides
    fun provideFabButtonsViewFactory(): FabButtonsView.Factory {
        return object : FabButtonsView.Factory {
            /**
             * Wraps each given custom view in a new FabButtonsViewImpl; no configuration is
             * involved.
             */
            override fun invoke(view: FabButtonsCustomView) = FabButtonsViewImpl(view)
        }
    }

    /**
     * Фабрика для создания вью "О себе"
     */
    @ProfileFragmentScope
    @Provides
    fun provideAboutMeViewFactory(
        configuration: ProfileConfiguration,
    ): AboutMeMviView.Factory {
        return object : AboutMeMviView.Factory {
            override fun invoke(view: View): AboutMeMviView {
            // The binding is made before the configuration check, so a view lacking the expected
            // layout fails at bind time before the null check runs.
            val binding = EmployeeCommonAboutMeViewBinding.bind(view)
            // requireNotNull throws IllegalArgumentException with the message below when
            // aboutMeConfiguration is null; the profile controller only fetches this factory when
            // it is non-null, so the check catches other uses of this binding.
            val profileConfiguration = requireNotNull(configuration.aboutMeConfiguration) {
                "Попытка запровайдить ${AboutMeMviView::class.simpleName} без предоставленной конфигурации"
            }
            return AboutMeMviView(binding, profileConfiguration)
            }
        }
    }

    /**
     * Фабрика для создания вью соцсетей
     */
    @ProfileFragmentScope
    @Provides
    fun provideSocialNetworksViewFactory(): SocialNetworksView.Factory {
        return object : SocialNetworksView.Factory {
            /**
             * As with the FAB factory, each call wraps the given custom view in a new instance,
             * independent of configuration.
             */
            override fun invoke(view: SocialNetworksCustomView) = SocialNetworksViewImpl(view)
        }
    }

    /**
     * Фабрика для создания вью "Мои контакты"
     */
    @ProfileFragmentScope
    @Provides
    fun provideContactsViewFactory(): ContactsMviView.Factory {
        return object : ContactsMviView.Factory {
            /**
             * A new ContactsMviViewImpl per ContactsView; whether the contacts section exists is
             * decided where the profile controller is provided, not here.
             */
            override fun invoke(view: ContactsView) = ContactsMviViewImpl(view)
        }
    }

}
