/*
 * Supplies the screen controller, the binding with the most inputs: fragment, router, back-press
 * callback, view factory, result keys and store. On get it resolves all six providers and hands
 * the values to the module method, so one call here may build most of the screen's graph. The
 * component wraps this factory in a caching provider and asks it first during fragment injection.
 */
package ru.gardetra.sbis.person_card.features.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostFragment;
import ru.gardetra.sbis.person_card.features.host.PersonCardHostRouter;
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardBackPressCallback;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController;
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView;

/**
 * Генерируемая dagger'ом фабрика для предоставления {@link ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostController}.
 */
@ScopeMetadata("ru.gardetra.sbis.person_card.features.host.di.PersonCardHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonCardHostModule_ProvideViewControllerFactory implements Factory<PersonCardHostController> {
  private final PersonCardHostModule module;

  private final Provider<PersonCardHostFragment> fragmentProvider;

  private final Provider<PersonCardHostRouter> routerProvider;

  private final Provider<PersonCardBackPressCallback> backPressCallbackProvider;

  private final Provider<PersonCardHostView.Factory> viewFactoryProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  // The store provider itself depends on the fragment and the store factory, so resolving it here
  // also builds the store factory from the person's UUID.
  private final Provider<PersonCardHostStore> storeProvider;

  public PersonCardHostModule_ProvideViewControllerFactory(PersonCardHostModule module,
      Provider<PersonCardHostFragment> fragmentProvider,
      Provider<PersonCardHostRouter> routerProvider,
      Provider<PersonCardBackPressCallback> backPressCallbackProvider,
      Provider<PersonCardHostView.Factory> viewFactoryProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<PersonCardHostStore> storeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.backPressCallbackProvider = backPressCallbackProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PersonCardHostController get() {
    // Providers are read left to right, so the router and callback are built before the view
    // factory and store. Because the component caches them, the callback passed here is the same
    // one later injected into the fragment.
    return provideViewController(module, fragmentProvider.get(), routerProvider.get(), backPressCallbackProvider.get(), viewFactoryProvider.get(), resultKeysProvider.get(), storeProvider.get());
  }

  // Only stores the providers; none is read until get, so any of them may still be unbuilt when
  // this runs.
  public static PersonCardHostModule_ProvideViewControllerFactory create(
      PersonCardHostModule module, Provider<PersonCardHostFragment> fragmentProvider,
      Provider<PersonCardHostRouter> routerProvider,
      Provider<PersonCardBackPressCallback> backPressCallbackProvider,
      Provider<PersonCardHostView.Factory> viewFactoryProvider,
      Provider<ResultKeys> resultKeysProvider, Provider<PersonCardHostStore> storeProvider) {
    return new PersonCardHostModule_ProvideViewControllerFactory(module, fragmentProvider, routerProvider, backPressCallbackProvider, viewFactoryProvider, resultKeysProvider, storeProvider);
  }

  public static PersonCardHostController provideViewController(PersonCardHostModule instance,
      PersonCardHostFragment fragment, PersonCardHostRouter router,
      PersonCardBackPressCallback backPressCallback, PersonCardHostView.Factory viewFactory,
      ResultKeys resultKeys, PersonCardHostStore store) {
    // A null controller from the module raises a NullPointerException rather than reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewController(fragment, router, backPressCallback, viewFactory, resultKeys, store));
  }
}
