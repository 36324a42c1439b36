/*
 * Adapts an ActualBadgeListController_Factory to the ActualBadgeListComponent.Injector interface:
 * the Fragment given to inject goes to the factory's get, and the resulting controller is
 * returned. Both static methods wrap a new injector in an InstanceFactory, so the provider they
 * return hands back that one injector on every call.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListController;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListController_Factory;

/**
 * Реализация инжектора из {@link dagger.Component} компонента.
 *
 * @see ActualBadgeListComponent
 */
@DaggerGenerated
public final class ActualBadgeListComponent_Injector_Impl implements ActualBadgeListComponent.Injector {
  private final ActualBadgeListController_Factory delegateFactory;

  public ActualBadgeListComponent_Injector_Impl(ActualBadgeListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ActualBadgeListController inject(Fragment fragment) {
    // The injector itself caches nothing, so each inject call asks the factory again for a
    // controller for the given fragment.
    return delegateFactory.get(fragment);
  }

  public static Provider<ActualBadgeListComponent.Injector> create(
      ActualBadgeListController_Factory delegateFactory) {
    return InstanceFactory.create(new ActualBadgeListComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Builds the same injector as create; the two differ only in returning dagger.internal.Provider
   * rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<ActualBadgeListComponent.Injector> createFactoryProvider(
      ActualBadgeListController_Factory delegateFactory) {
    return InstanceFactory.create(new ActualBadgeListComponent_Injector_Impl(delegateFactory));
  }
}
