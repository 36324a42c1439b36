/*
 * Builds CompensationController objects from four inputs. The caller supplies the
 * CompensationFragment when it calls get. Three injected providers supply the rest: a function
 * that turns a View into a CompensationView, a CompensationStoreFactory and a CompensationRouter.
 * Because its get takes an argument, this class cannot implement the no-argument Factory interface
 * the other factories use.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.CompensationFragment;
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store.CompensationStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompensationController_Factory {
  /**
   * Supplies the function that maps a View to a CompensationView. The wildcard bounds let any
   * function that accepts a View supertype and returns a CompensationView subtype fit here.
   */
  private final Provider<Function1<? super View, ? extends CompensationView>> viewFactoryProvider;

  private final Provider<CompensationStoreFactory> storeFactoryProvider;

  private final Provider<CompensationRouter> routerProvider;

  public CompensationController_Factory(
      Provider<Function1<? super View, ? extends CompensationView>> viewFactoryProvider,
      Provider<CompensationStoreFactory> storeFactoryProvider,
      Provider<CompensationRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Resolves the three providers on every call and pairs them with the given fragment, so each
   * call returns a new controller tied to that fragment.
   */
  public CompensationController get(CompensationFragment composeFragment) {
    return newInstance(composeFragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CompensationController_Factory create(
      Provider<Function1<? super View, ? extends CompensationView>> viewFactoryProvider,
      Provider<CompensationStoreFactory> storeFactoryProvider,
      Provider<CompensationRouter> routerProvider) {
    return new CompensationController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  /**
   * The fragment comes first, followed by the provided values, matching the order of
   * CompensationController's constructor.
   */
  public static CompensationController newInstance(CompensationFragment composeFragment,
      Function1<? super View, ? extends CompensationView> viewFactory,
      CompensationStoreFactory storeFactory, CompensationRouter router) {
    return new CompensationController(composeFragment, viewFactory, storeFactory, router);
  }
}
