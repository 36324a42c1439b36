/*
 * Builds an AdditionalDaysController from a fragment given on each call plus three injected
 * dependencies: a view factory function, an AdditionalDaysStoreFactory and a router. get takes the
 * AdditionalDaysFragment as an argument instead of reading it from a provider. The factory
 * therefore holds no fragment, and each call can bind a different one.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.AdditionalDaysFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store.AdditionalDaysStoreFactory;

/**
 * The class does not implement Factory, because its get needs an AdditionalDaysFragment argument
 * that a no-argument provider cannot supply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalDaysController_Factory {
  private final Provider<Function1<? super View, ? extends AdditionalDaysView>> viewFactoryProvider;

  private final Provider<AdditionalDaysStoreFactory> storeFactoryProvider;

  private final Provider<AdditionalDaysRouter> routerProvider;

  public AdditionalDaysController_Factory(
      Provider<Function1<? super View, ? extends AdditionalDaysView>> viewFactoryProvider,
      Provider<AdditionalDaysStoreFactory> storeFactoryProvider,
      Provider<AdditionalDaysRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves the three providers again on every call and returns a new controller. The fragment is
   * passed through unchanged as the first constructor argument.
   */
  public AdditionalDaysController get(AdditionalDaysFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static AdditionalDaysController_Factory create(
      Provider<Function1<? super View, ? extends AdditionalDaysView>> viewFactoryProvider,
      Provider<AdditionalDaysStoreFactory> storeFactoryProvider,
      Provider<AdditionalDaysRouter> routerProvider) {
    return new AdditionalDaysController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static AdditionalDaysController newInstance(AdditionalDaysFragment fragment,
      Function1<? super View, ? extends AdditionalDaysView> viewFactory,
      AdditionalDaysStoreFactory storeFactory, AdditionalDaysRouter router) {
    return new AdditionalDaysController(fragment, viewFactory, storeFactory, router);
  }
}
