/*
 * Supplies the back-press callback by reading the fragment and the router from their providers and
 * passing them to the module method. The component wraps this factory in a caching provider, so
 * get here runs only once per component even though this class itself caches nothing.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback;

/**
 * Генерируемая dagger'ом фабрика для предоставления {@link PersonCardBackPressCallback}
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvidePersonCardBackPressCallbackFactory implements Factory<PersonCardBackPressCallback> {
  private final PersonCardHostModule module;

  private final Provider<PersonCardHostFragment> fragmentProvider;

  // Through the component, this yields the single router that the controller and the host getter
  // also receive.
  private final Provider<PersonCardHostRouter> routerProvider;

  public PersonCardHostModule_ProvidePersonCardBackPressCallbackFactory(PersonCardHostModule module,
      Provider<PersonCardHostFragment> fragmentProvider, Provider<PersonCardHostRouter> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
  }

  // Each call reads both providers again and calls the module anew; reuse of one callback comes
  // only from the wrapper around this factory.
  @Override
  public PersonCardBackPressCallback get() {
    return providePersonCardBackPressCallback(module, fragmentProvider.get(), routerProvider.get());
  }

  public static PersonCardHostModule_ProvidePersonCardBackPressCallbackFactory create(
      PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider,
      Provider<PersonCardHostRouter> routerProvider) {
    return new PersonCardHostModule_ProvidePersonCardBackPressCallbackFactory(module, fragmentProvider, routerProvider);
  }

  // Throws a NullPointerException if the module method returns null, so callers never receive a
  // null callback.
  public static PersonCardBackPressCallback providePersonCardBackPressCallback(
      PersonCardHostModule instance, PersonCardHostFragment fragment, PersonCardHostRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardBackPressCallback(fragment, router));
  }
}
