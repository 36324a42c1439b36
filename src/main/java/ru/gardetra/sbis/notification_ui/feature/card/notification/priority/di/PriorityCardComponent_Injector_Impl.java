/*
 * Adapts the controller factory to the Injector interface: inject passes the Fragment through and
 * returns a newly built PriorityCardController. The two static helpers wrap a single Injector
 * instance in an InstanceFactory, so every get on it returns that same object.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.PriorityCardController;
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.PriorityCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriorityCardComponent_Injector_Impl implements PriorityCardComponent.Injector {
  private final PriorityCardController_Factory delegateFactory;

  public PriorityCardComponent_Injector_Impl(PriorityCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PriorityCardController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<PriorityCardComponent.Injector> create(
      PriorityCardController_Factory delegateFactory) {
    return InstanceFactory.create(new PriorityCardComponent_Injector_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's internal Provider, which is the type the priority card
  // component stores in its injectorProvider field.
  public static dagger.internal.Provider<PriorityCardComponent.Injector> createFactoryProvider(
      PriorityCardController_Factory delegateFactory) {
    return InstanceFactory.create(new PriorityCardComponent_Injector_Impl(delegateFactory));
  }
}
