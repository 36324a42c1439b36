/*
 * Supplies the person card's MVI PersonCardController. It resolves the fragment, store, view
 * factories, blocks dependency, configuration and dialogs helper and passes them to
 * PersonCardModule.provideMVIController. Ten of the eleven inputs are resolved eagerly in get().
 * The FAB buttons view factory is handed over as an unresolved javax.inject.Provider, so the
 * module method decides whether and when to build it. The component wraps this factory in
 * DoubleCheck and resolves it from inject, so the whole chain below it runs once per component.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView;
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore;
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardController;
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView;
import ru.gardetra.sbis.person_card.features.card.ui.dialog.DialogsHelper;
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

/**
 * The fragment scope recorded here is why the component wraps this factory in DoubleCheck and
 * keeps one controller per component.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideMVIControllerFactory implements Factory<PersonCardController> {
  private final PersonCardModule module;

  private final Provider<PersonCardFragment> fragmentProvider;

  // Resolving the store triggers the store factory and then the repository chain, so the first
  // get() here is where the data-layer objects are first created.
  private final Provider<PersonCardStore> storeProvider;

  private final Provider<PersonCardView.Factory> viewFactoryProvider;

  private final Provider<WorkInfoView.Factory> workInfoViewFactoryProvider;

  private final Provider<ContactsView.Factory> contactsViewFactoryProvider;

  // May yield null, because the component backs this binding with a nullable instance factory.
  private final Provider<BlocksDependencyProvider> blocksDependencyProvider;

  private final Provider<AboutMeView.Factory> aboutMeViewFactoryProvider;

  private final Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider;

  // Kept as a provider all the way into the module method; this class never calls get() on it.
  private final Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider;

  private final Provider<PersonCardConfiguration> configurationProvider;

  private final Provider<DialogsHelper> dialogsHelperProvider;

  public PersonCardModule_ProvideMVIControllerFactory(PersonCardModule module,
      Provider<PersonCardFragment> fragmentProvider, Provider<PersonCardStore> storeProvider,
      Provider<PersonCardView.Factory> viewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<ContactsView.Factory> contactsViewFactoryProvider,
      Provider<BlocksDependencyProvider> blocksDependencyProvider,
      Provider<AboutMeView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<PersonCardConfiguration> configurationProvider,
      Provider<DialogsHelper> dialogsHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeProvider = storeProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.workInfoViewFactoryProvider = workInfoViewFactoryProvider;
    this.contactsViewFactoryProvider = contactsViewFactoryProvider;
    this.blocksDependencyProvider = blocksDependencyProvider;
    this.aboutMeViewFactoryProvider = aboutMeViewFactoryProvider;
    this.socialNetworksViewFactoryProvider = socialNetworksViewFactoryProvider;
    this.fabButtonsViewFactoryProvider = fabButtonsViewFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
  }

  // Providers are resolved in argument order, so the fragment and store are built before the view
  // factories. An exception from any provider aborts the call before the module method runs.
  @Override
  public PersonCardController get() {
    return provideMVIController(module, fragmentProvider.get(), storeProvider.get(), viewFactoryProvider.get(), workInfoViewFactoryProvider.get(), contactsViewFactoryProvider.get(), blocksDependencyProvider.get(), aboutMeViewFactoryProvider.get(), socialNetworksViewFactoryProvider.get(), fabButtonsViewFactoryProvider, configurationProvider.get(), dialogsHelperProvider.get());
  }

  public static PersonCardModule_ProvideMVIControllerFactory create(PersonCardModule module,
      Provider<PersonCardFragment> fragmentProvider, Provider<PersonCardStore> storeProvider,
      Provider<PersonCardView.Factory> viewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<ContactsView.Factory> contactsViewFactoryProvider,
      Provider<BlocksDependencyProvider> blocksDependencyProvider,
      Provider<AboutMeView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<PersonCardConfiguration> configurationProvider,
      Provider<DialogsHelper> dialogsHelperProvider) {
    return new PersonCardModule_ProvideMVIControllerFactory(module, fragmentProvider, storeProvider, viewFactoryProvider, workInfoViewFactoryProvider, contactsViewFactoryProvider, blocksDependencyProvider, aboutMeViewFactoryProvider, socialNetworksViewFactoryProvider, fabButtonsViewFactoryProvider, configurationProvider, dialogsHelperProvider);
  }

  // Takes the FAB factory as a provider to match the module method's signature.
  // checkNotNullFromProvides turns a null result into a NullPointerException.
  public static PersonCardController provideMVIController(PersonCardModule instance,
      PersonCardFragment fragment, PersonCardStore store, PersonCardView.Factory viewFactory,
      WorkInfoView.Factory workInfoViewFactory, ContactsView.Factory contactsViewFactory,
      BlocksDependencyProvider blocksDependencyProvider, AboutMeView.Factory aboutMeViewFactory,
      SocialNetworksView.Factory socialNetworksViewFactory,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      PersonCardConfiguration configuration, DialogsHelper dialogsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMVIController(fragment, store, viewFactory, workInfoViewFactory, contactsViewFactory, blocksDependencyProvider, aboutMeViewFactory, socialNetworksViewFactory, fabButtonsViewFactoryProvider, configuration, dialogsHelper));
  }
}
