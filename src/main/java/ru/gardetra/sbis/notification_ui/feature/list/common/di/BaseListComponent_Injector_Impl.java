/*
 * Adapts a BaseListController_Factory to the BaseListComponent.Injector interface. A component
 * hands in a BaseFragment and gets back a BaseListController built by that factory for that
 * fragment.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListController;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.BaseListController_Factory;

@DaggerGenerated
public final class BaseListComponent_Injector_Impl implements BaseListComponent.Injector {
  private final BaseListController_Factory delegateFactory;

  public BaseListComponent_Injector_Impl(BaseListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The fragment is passed on unchanged, and each call asks the factory for a controller anew.
   */
  @Override
  public BaseListController inject(BaseFragment fragment) {
    return delegateFactory.get(fragment);
  }

  /**
   * Wraps one new injector in an InstanceFactory, so every get() on the returned provider yields
   * that same object.
   */
  public static Provider<BaseListComponent.Injector> create(BaseListController_Factory delegateFactory) {
    return InstanceFactory.create(new BaseListComponent_Injector_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as Dagger's own Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<BaseListComponent.Injector> createFactoryProvider(BaseListController_Factory delegateFactory) {
    return InstanceFactory.create(new BaseListComponent_Injector_Impl(delegateFactory));
  }
}
