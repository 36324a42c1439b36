/*
 * Creates a PayoutsController by calling its constructor directly with a fragment, a view factory,
 * open arguments and a store. No module is involved. get() pulls each of the four from its
 * provider, and the static newInstance accepts ready-made values.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore;

/**
 * The empty ScopeMetadata records no scope for this binding, unlike the module factories above,
 * which name PayoutsScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsController_Factory implements Factory<PayoutsController> {
  private final Provider<PayoutsFragment> fragmentProvider;

  private final Provider<PayoutsView.Factory> viewFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  // The store reaches the controller through this provider, so its construction happens inside
  // get() rather than when this factory is created.
  private final Provider<PayoutsStore> storeProvider;

  public PayoutsController_Factory(Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<PayoutsStore> storeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PayoutsController get() {
    // Providers are called in argument order: fragment, view factory, open args, store. A failure
    // in one skips the rest.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), openArgsProvider.get(), storeProvider.get());
  }

  public static PayoutsController_Factory create(Provider<PayoutsFragment> fragmentProvider,
      Provider<PayoutsView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<PayoutsStore> storeProvider) {
    return new PayoutsController_Factory(fragmentProvider, viewFactoryProvider, openArgsProvider, storeProvider);
  }

  public static PayoutsController newInstance(PayoutsFragment fragment,
      PayoutsView.Factory viewFactory, FragmentOpenArgs openArgs, PayoutsStore store) {
    // A constructor call cannot yield null, so no null check is applied here, unlike the
    // module-backed factories.
    return new PayoutsController(fragment, viewFactory, openArgs, store);
  }
}
