/*
 * Supplies the fragment-scoped object graph for the person card. The generated controller provider
 * feeds two wrappers, the wrappers feed the repository, and the repository feeds the store factory
 * and, through the fragment, the store. The MVI controller then joins the store with the section
 * view factories, keeping only those whose configuration block is present. The device
 * configuration picks the main view, and badges get their own store factory and view factory.
 * Every provider here is scoped, so within one component each object is built once.
 */
package ru.gardetra.sbis.person_card.features.card.di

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
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapperImpl
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsViewImpl
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksViewImpl
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoViewImpl
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.employee_common.utils.currentDeviceConfiguration
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.person_card.PersonCardFeatureFacade
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.databinding.PersonCardFragmentNewBinding
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeViewImpl
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStoreFactory
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesController
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesView
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesViewImpl
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.configuration.data.ConfigurationMapper
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepositoryImpl
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardSyncWrapper
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardSyncWrapperImpl
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStoreFactory
import ru.gardetra.sbis.person_card.features.card.store.StubFactory
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardViewImpl
import ru.gardetra.sbis.person_card.features.card.ui.dialog.DialogsHelper
import ru.gardetra.sbis.person_card.features.card.ui.view.PhonePortView
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsViewImpl
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

@Module
internal class PersonCardModule {

    /**
     * Wraps PersonCardController.instance() in a DependencyProvider. Because it is scoped, the
     * same provider object reaches both the sync wrapper and the common controller wrapper.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideController(): DependencyProvider<PersonCardController> = DependencyProvider.create {
        PersonCardController.instance()
    }

    /**
     * Assembles the card's UI controller. Each optional section factory is passed only when its
     * configuration block is non-null and is null otherwise, so a section without configuration is
     * never built.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideMVIController(
        fragment: PersonCardFragment,
        store: PersonCardStore,
        viewFactory: PersonCardView.Factory,
        workInfoViewFactory: WorkInfoView.Factory,
        contactsViewFactory: ContactsView.Factory?,
        blocksDependencyProvider: BlocksDependencyProvider?,
        aboutMeViewFactory: AboutMeView.Factory?,
        socialNetworksViewFactory: SocialNetworksView.Factory,
        fabButtonsViewFactory: Provider<FabButtonsView.Factory>,
        configuration: PersonCardConfiguration,
        dialogsHelper: DialogsHelper
    ): ru.gardetra.sbis.person_card.features.card.ui.PersonCardController {
        // The FAB factory arrives as a Provider, and get() is called only after the check, so it
        // is resolved only when fabButtonsConfiguration is set. The other factories are always
        // resolved and then dropped by takeIf. blocksDependencyProvider and dialogsHelper pass
        // through unchanged.
        return ru.gardetra.sbis.person_card.features.card.ui.PersonCardController(
            fragment,
            store,
            viewFactory,
            workInfoViewFactory.takeIf { configuration.workInfoConfiguration != null },
            contactsViewFactory.takeIf { configuration.contactsConfiguration != null },
            blocksDependencyProvider,
            aboutMeViewFactory.takeIf { configuration.aboutMeConfiguration != null },
            socialNetworksViewFactory
                .takeIf {
                    configuration.socialNetworksConfiguration != null
                },
            fabButtonsViewFactory.takeIf { configuration.fabButtonsConfiguration != null }?.get(),
            dialogsHelper
        )
    }

    /**
     * The view type is chosen on each factory call from the fragment's current device
     * configuration, not once at injection.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideMainViewFactory(
        fragment: PersonCardFragment,
        deviceUtils: DeviceUtils,
        @Named("IsTablet") isTablet: Boolean,
        @Named("IsLandscapeMode") isLandscapeMode: Boolean
    ): PersonCardView.Factory = PersonCardView.Factory { parent ->
        when (fragment.currentDeviceConfiguration()) {
            // In phone portrait the generated binding is attached to the view found by
            // person_card_fragment_root, and the !! throws if the parent has no such view. Every
            // other configuration uses PersonCardViewImpl with the tablet and landscape flags.
            DeviceConfiguration.PHONE_PORTRAIT -> PhonePortView(
                PersonCardFragmentNewBinding.bind(parent.findViewById<View>(R.id.person_card_fragment_root)!!),
                deviceUtils
            )
            else -> PersonCardViewImpl(parent, deviceUtils, isTablet, isLandscapeMode)
        }
    }

    /**
     * activityStatus is read from PersonCardFeatureFacade.personCardDependency when the repository
     * is created, not from the injected dependency parameter.
     */
    @PersonCardFragmentScope
    @Provides
    fun providePersonCardRepository(
        dependency: PersonCardDependency,
        controller: PersonCommonControllerWrapper,
        syncController: PersonCardSyncWrapper
    ): PersonCardRepository =
        PersonCardRepositoryImpl(dependency, controller, syncController, activityStatus = PersonCardFeatureFacade.personCardDependency)

    /**
     * The sync wrapper receives the ConfigurationMapper so that card configuration can be turned
     * into controller flags. It shares the controller provider with the common wrapper.
     */
    @PersonCardFragmentScope
    @Provides
    fun providePersonCardSyncWrapper(
        controllerProvider: DependencyProvider<PersonCardController>,
        configurationMapper: ConfigurationMapper
    ): PersonCardSyncWrapper =
        PersonCardSyncWrapperImpl(controllerProvider, configurationMapper)

    /**
     * requireContext throws if the fragment is not attached, so this binding may only be resolved
     * while the fragment is attached.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideDeviceUtils(fragment: PersonCardFragment): DeviceUtils = DeviceUtils(fragment.requireContext())

    /**
     * aboutMeConfiguration may be null here. The factory is still built, and provideMVIController
     * drops it when that block is null.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideAboutMeViewFactory(configuration: PersonCardConfiguration): AboutMeView.Factory =
        AboutMeView.Factory { parent ->
            AboutMeViewImpl(
                parent,
                configuration.aboutMeConfiguration
            )
        }

    /**
     * The store comes from the fragment's provideMyStore helper, keyed by the store class. The
     * lambda receives the saved state and forwards it to the store factory.
     */
    @PersonCardFragmentScope
    @Provides
    fun providePersonCardStore(
        fragment: PersonCardFragment,
        storeFactory: PersonCardStoreFactory
    ): PersonCardStore = fragment.provideMyStore(PersonCardStore::class) { savedState ->
        storeFactory.create(savedState)
    }

    /**
     * Shares the scoped controller provider with the sync wrapper, so both wrappers reach the same
     * PersonCardController source.
     */
    @PersonCardFragmentScope
    @Provides
    fun providePersonCardControllerWrapper(
        controllerProvider: DependencyProvider<PersonCardController>
    ): PersonCommonControllerWrapper = PersonCommonControllerWrapperImpl(controllerProvider)

    /**
     * The section configuration is captured when the factory is built and handed to each
     * WorkInfoViewImpl it creates; it may be null.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideWorkInfoViewFactory(configuration: PersonCardConfiguration): WorkInfoView.Factory =
        WorkInfoView.Factory { parent ->
            WorkInfoViewImpl(
                parent,
                configuration.workInfoConfiguration
            )
        }

    /**
     * Always returns a non-null factory, although provideMVIController accepts it as nullable and
     * nulls it when contactsConfiguration is absent.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideContactsViewFactory(): ContactsView.Factory = ContactsView.Factory { parent ->
        ContactsViewImpl(parent)
    }

    /**
     * Implemented as an explicit object overriding invoke, unlike the lambda-based factories
     * above; each call wraps the given parent.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideSocialNetworksViewFactory(): SocialNetworksView.Factory =
        object : SocialNetworksView.Factory {
            override fun invoke(parent: SocialNetworksCustomView): SocialNetworksView = SocialNetworksViewImpl(parent)
        }

    @PersonCardFragmentScope
    @Provides
    fun provideFabButtonsViewFactory(): FabButtonsView.Factory =
        object : FabButtonsView.Factory {
            override fun invoke(parent: FabButtonsCustomView): FabButtonsView = FabButtonsViewImpl(parent)
        }

    /**
     * Badges are enabled only when badgesConfiguration is present and PermissionsHelper reports
     * the feature available. For example, a present configuration with the feature unavailable
     * gives false, and the permission check is skipped when the configuration is null.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideBadgesController(
        fragment: PersonCardFragment,
        badgesViewFactory: BadgesView.Factory,
        badgesStoreFactory: BadgesStoreFactory,
        permissionsHelper: PermissionsHelper,
        configuration: PersonCardConfiguration
    ): BadgesController {
        return BadgesController(
            fragment,
            badgesViewFactory,
            badgesStoreFactory,
            configuration.badgesConfiguration != null && permissionsHelper.isBadgesFeatureAvailable()

        )
    }

    @PersonCardFragmentScope
    @Provides
    fun providePermissionHelper(dependency: PersonCardDependency): PermissionsHelper {
        return PermissionsHelper(dependency)
    }

    /**
     * Uses a plain DefaultStoreFactory, whereas the card store factory below wraps one in
     * AndroidStoreFactory.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideBadgesStoreFactory(): BadgesStoreFactory {
        return BadgesStoreFactory(DefaultStoreFactory())
    }

    /**
     * Each badges view it creates gets the fragment, the person's UUID, its parent and the badges
     * configuration, which may be null.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideBadgesViewFactory(
        fragment: PersonCardFragment,
        personUUID: UUID,
        configuration: PersonCardConfiguration
    ): BadgesView.Factory {
        return BadgesView.Factory { parent ->
            BadgesViewImpl(
                fragment,
                personUUID,
                parent,
                configuration.badgesConfiguration
            )
        }
    }

    /**
     * Gathers the repository, runtime bindings and helpers into PersonCardStoreFactory. The store
     * itself is created later, through providePersonCardStore, with the saved state.
     */
    @PersonCardFragmentScope
    @Provides
    fun provideStoreFactory(
        repository: PersonCardRepository,
        personUUID: UUID,
        configuration: PersonCardConfiguration,
        permissionsHelper: PermissionsHelper,
        stubFactory: StubFactory,
        resourceProvider: ResourceProvider,
        networkUtils: NetworkUtils,
        appLifecycleTracker: AppLifecycleTracker
    ): PersonCardStoreFactory =
        PersonCardStoreFactory(
            AndroidStoreFactory(DefaultStoreFactory()),
            repository,
            personUUID,
            configuration,
            permissionsHelper,
            stubFactory,
            resourceProvider,
            networkUtils,
            appLifecycleTracker
        )
}
