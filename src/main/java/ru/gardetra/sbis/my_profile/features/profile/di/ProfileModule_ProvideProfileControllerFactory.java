/*
 * Supplies the ProfileController binding by forwarding fifteen providers to
 * ProfileModule.provideProfileController. The constructor only stores them; get() resolves most to
 * instances at call time but passes the WorkInfo, FabButtons, AboutMe and Contacts view factory
 * providers through unresolved, so the module decides when, and how often, to obtain those. The
 * factory caches nothing itself: each get() calls the module again, and the single instance per
 * component comes from the DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

/**
 * The empty QualifierMetadata means no input is qualified, so bindings are matched by type alone;
 * the scope metadata ties this binding to ProfileFragmentScope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideProfileControllerFactory implements Factory<ProfileController> {
  // The module the binding method is invoked on; the component passes its own ProfileModule, so
  // all bindings of one component share it.
  private final ProfileModule module;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<MyProfileFragment> fragmentProvider;

  private final Provider<ProfileStoreFactory> profileStoreFactoryProvider;

  private final Provider<ProfileView.Factory> profileViewFactoryProvider;

  // Kept as a provider rather than resolved in get(), as are the FabButtons, AboutMe and Contacts
  // view factory providers.
  private final Provider<WorkInfoView.Factory> workInfoViewFactoryProvider;

  private final Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider;

  private final Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider;

  // Unlike its sibling view factories, this one is resolved to an instance before the module call.
  private final Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider;

  private final Provider<ContactsMviView.Factory> contactsViewFactoryProvider;

  private final Provider<MyProfileDependency> dependencyProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ProfileDialogsHelper> dialogsHelperProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  // Read by the controller binding as well as, in the component's wiring, by the repository, store
  // and several view factories, so all of them see the same configuration object.
  private final Provider<ProfileConfiguration> configurationProvider;

  private final Provider<PossibleToAddContacts> possibleToAddContactsProvider;

  // Stores references only; no provider is called here, so constructing the factory builds nothing
  // and cannot fail on a missing dependency.
  public ProfileModule_ProvideProfileControllerFactory(ProfileModule module,
      Provider<UUID> personUUIDProvider, Provider<MyProfileFragment> fragmentProvider,
      Provider<ProfileStoreFactory> profileStoreFactoryProvider,
      Provider<ProfileView.Factory> profileViewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<ContactsMviView.Factory> contactsViewFactoryProvider,
      Provider<MyProfileDependency> dependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ProfileDialogsHelper> dialogsHelperProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<PossibleToAddContacts> possibleToAddContactsProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
    this.fragmentProvider = fragmentProvider;
    this.profileStoreFactoryProvider = profileStoreFactoryProvider;
    this.profileViewFactoryProvider = profileViewFactoryProvider;
    this.workInfoViewFactoryProvider = workInfoViewFactoryProvider;
    this.fabButtonsViewFactoryProvider = fabButtonsViewFactoryProvider;
    this.aboutMeViewFactoryProvider = aboutMeViewFactoryProvider;
    this.socialNetworksViewFactoryProvider = socialNetworksViewFactoryProvider;
    this.contactsViewFactoryProvider = contactsViewFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.configurationProvider = configurationProvider;
    this.possibleToAddContactsProvider = possibleToAddContactsProvider;
  }

  // Resolves eleven providers in argument order, left to right, and each resolution may build its
  // own dependencies first; with the component's wiring, profileStoreFactoryProvider.get() pulls
  // in the repository and both controller wrappers. Without an outer cache every call would
  // produce a new controller.
  @Override
  public ProfileController get() {
    return provideProfileController(module, personUUIDProvider.get(), fragmentProvider.get(), profileStoreFactoryProvider.get(), profileViewFactoryProvider.get(), workInfoViewFactoryProvider, fabButtonsViewFactoryProvider, aboutMeViewFactoryProvider, socialNetworksViewFactoryProvider.get(), contactsViewFactoryProvider, dependencyProvider.get(), networkUtilsProvider.get(), dialogsHelperProvider.get(), uriWrapperProvider.get(), configurationProvider.get(), possibleToAddContactsProvider.get());
  }

  // Static entry used by the component; equivalent to calling the constructor with the same
  // arguments.
  public static ProfileModule_ProvideProfileControllerFactory create(ProfileModule module,
      Provider<UUID> personUUIDProvider, Provider<MyProfileFragment> fragmentProvider,
      Provider<ProfileStoreFactory> profileStoreFactoryProvider,
      Provider<ProfileView.Factory> profileViewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<ContactsMviView.Factory> contactsViewFactoryProvider,
      Provider<MyProfileDependency> dependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ProfileDialogsHelper> dialogsHelperProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<PossibleToAddContacts> possibleToAddContactsProvider) {
    return new ProfileModule_ProvideProfileControllerFactory(module, personUUIDProvider, fragmentProvider, profileStoreFactoryProvider, profileViewFactoryProvider, workInfoViewFactoryProvider, fabButtonsViewFactoryProvider, aboutMeViewFactoryProvider, socialNetworksViewFactoryProvider, contactsViewFactoryProvider, dependencyProvider, networkUtilsProvider, dialogsHelperProvider, uriWrapperProvider, configurationProvider, possibleToAddContactsProvider);
  }

  // Usable without a factory instance when the caller already holds resolved values.
  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null controller never reaches injection.
  public static ProfileController provideProfileController(ProfileModule instance, UUID personUUID,
      MyProfileFragment fragment, ProfileStoreFactory profileStoreFactory,
      ProfileView.Factory profileViewFactory,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider,
      SocialNetworksView.Factory socialNetworksViewFactory,
      Provider<ContactsMviView.Factory> contactsViewFactoryProvider, MyProfileDependency dependency,
      NetworkUtils networkUtils, ProfileDialogsHelper dialogsHelper, UriWrapper uriWrapper,
      ProfileConfiguration configuration,
      PossibleToAddContacts possibleToAddContacts) {
    // Arguments are forwarded unchanged and in the same order, so the four view factory providers
    // stay lazy until the module itself calls get() on them.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileController(personUUID, fragment, profileStoreFactory, profileViewFactory, workInfoViewFactoryProvider, fabButtonsViewFactoryProvider, aboutMeViewFactoryProvider, socialNetworksViewFactory, contactsViewFactoryProvider, dependency, networkUtils, dialogsHelper, uriWrapper, configuration, possibleToAddContacts));
  }
}
