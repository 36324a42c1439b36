/*
 * Supplies a BadgesController. It pulls the fragment, badges view factory, badges store factory,
 * permissions helper and configuration from their providers and hands them to
 * PersonCardModule.provideBadgesController. The component wraps this factory in DoubleCheck, so
 * get() runs once per component.
 */
package ru.gardetra.sbis.person_card.features.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStoreFactory;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesController;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesView;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

/**
 * The recorded scope is the fragment scope, which is why the component caches the result instead
 * of building a controller on every injection.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardModule_ProvideBadgesControllerFactory implements Factory<BadgesController> {
  // The module instance whose provides method builds the controller; the component passes this
  // same module to every factory it creates.
  private final PersonCardModule module;

  private final Provider<PersonCardFragment> fragmentProvider;

  private final Provider<BadgesView.Factory> badgesViewFactoryProvider;

  private final Provider<BadgesStoreFactory> badgesStoreFactoryProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<PersonCardConfiguration> configurationProvider;

  public PersonCardModule_ProvideBadgesControllerFactory(PersonCardModule module,
      Provider<PersonCardFragment> fragmentProvider,
      Provider<BadgesView.Factory> badgesViewFactoryProvider,
      Provider<BadgesStoreFactory> badgesStoreFactoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PersonCardConfiguration> configurationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.badgesViewFactoryProvider = badgesViewFactoryProvider;
    this.badgesStoreFactoryProvider = badgesStoreFactoryProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.configurationProvider = configurationProvider;
  }

  // Every call resolves all five providers at that moment and builds a new controller. Caching
  // happens only in the provider that wraps this factory.
  @Override
  public BadgesController get() {
    return provideBadgesController(module, fragmentProvider.get(), badgesViewFactoryProvider.get(), badgesStoreFactoryProvider.get(), permissionsHelperProvider.get(), configurationProvider.get());
  }

  public static PersonCardModule_ProvideBadgesControllerFactory create(PersonCardModule module,
      Provider<PersonCardFragment> fragmentProvider,
      Provider<BadgesView.Factory> badgesViewFactoryProvider,
      Provider<BadgesStoreFactory> badgesStoreFactoryProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PersonCardConfiguration> configurationProvider) {
    return new PersonCardModule_ProvideBadgesControllerFactory(module, fragmentProvider, badgesViewFactoryProvider, badgesStoreFactoryProvider, permissionsHelperProvider, configurationProvider);
  }

  // Static, so the same build path can be used without a factory instance. If the module method
  // returns null, it raises NullPointerException here instead of the null reaching the fragment.
  public static BadgesController provideBadgesController(PersonCardModule instance,
      PersonCardFragment fragment, BadgesView.Factory badgesViewFactory,
      BadgesStoreFactory badgesStoreFactory, PermissionsHelper permissionsHelper,
      PersonCardConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesController(fragment, badgesViewFactory, badgesStoreFactory, permissionsHelper, configuration));
  }
}
