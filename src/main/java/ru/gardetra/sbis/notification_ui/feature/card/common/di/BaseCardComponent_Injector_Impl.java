/*
 * Adapts a BaseCardController_Factory to the BaseCardComponent.Injector interface: inject passes
 * the given BaseFragment straight to the factory's get and returns the BaseCardController it
 * builds. Both static methods wrap one new injector in an InstanceFactory, so every get on the
 * returned provider yields that same object.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardController;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCardComponent_Injector_Impl implements BaseCardComponent.Injector {
  private final BaseCardController_Factory delegateFactory;

  public BaseCardComponent_Injector_Impl(BaseCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaseCardController inject(BaseFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<BaseCardComponent.Injector> create(
      BaseCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BaseCardComponent_Injector_Impl(delegateFactory));
  }

  // DaggerBaseCardComponent uses this variant because its provider fields are typed as
  // dagger.internal.Provider.
  public static dagger.internal.Provider<BaseCardComponent.Injector> createFactoryProvider(
      BaseCardController_Factory delegateFactory) {
    return InstanceFactory.create(new BaseCardComponent_Injector_Impl(delegateFactory));
  }
}
