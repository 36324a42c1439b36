/*
 * Creates a PersonHostController by taking one value from each of four providers (the fragment,
 * the router, the host store factory and the host view factory) and passing them, in that order,
 * to the controller's constructor. Nothing is cached here, so each get() call yields a new
 * controller, and ScopeMetadata carries no scope name.
 */
package ru.gardetra.sbis.person_card.features.host.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.host.PersonHostRouter;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonHostController_Factory implements Factory<PersonHostController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PersonHostRouter> routerProvider;

  private final Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider;

  private final Provider<PersonCardHostView.Factory> personCardHostViewFactoryProvider;

  public PersonHostController_Factory(Provider<Fragment> fragmentProvider,
      Provider<PersonHostRouter> routerProvider,
      Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider,
      Provider<PersonCardHostView.Factory> personCardHostViewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.personCardHostStoreFactoryProvider = personCardHostStoreFactoryProvider;
    this.personCardHostViewFactoryProvider = personCardHostViewFactoryProvider;
  }

  // Every call asks each provider for a value afresh, so whether the four dependencies are shared
  // depends on those providers, not on this class.
  @Override
  public PersonHostController get() {
    return newInstance(fragmentProvider.get(), routerProvider.get(), personCardHostStoreFactoryProvider.get(), personCardHostViewFactoryProvider.get());
  }

  // Only stores the providers; none of them is queried until get() runs.
  public static PersonHostController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<PersonHostRouter> routerProvider,
      Provider<PersonCardHostStoreFactory> personCardHostStoreFactoryProvider,
      Provider<PersonCardHostView.Factory> personCardHostViewFactoryProvider) {
    return new PersonHostController_Factory(fragmentProvider, routerProvider, personCardHostStoreFactoryProvider, personCardHostViewFactoryProvider);
  }

  // Builds a controller from ready values without any provider, using the same constructor call
  // that get() makes.
  public static PersonHostController newInstance(Fragment fragment, PersonHostRouter router,
      PersonCardHostStoreFactory personCardHostStoreFactory,
      PersonCardHostView.Factory personCardHostViewFactory) {
    return new PersonHostController(fragment, router, personCardHostStoreFactory, personCardHostViewFactory);
  }
}
