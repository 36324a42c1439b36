/*
 * Adapts the controller factory to the component's Injector interface: inject passes the fragment
 * straight to the factory and returns the controller it builds. The two static creators differ
 * only in which Provider type they return. Both wrap a single new instance, so every get on the
 * result yields that same injector.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorController;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.GroupContractorController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGroupContractorCardComponent_Injector_Impl implements NewGroupContractorCardComponent.Injector {
  private final GroupContractorController_Factory delegateFactory;

  public NewGroupContractorCardComponent_Injector_Impl(GroupContractorController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupContractorController inject(Fragment fragment) {
    // No state is kept here. Each inject call asks the factory anew, and the fragment is forwarded
    // unchecked.
    return delegateFactory.get(fragment);
  }

  public static Provider<NewGroupContractorCardComponent.Injector> create(
      GroupContractorController_Factory delegateFactory) {
    return InstanceFactory.create(new NewGroupContractorCardComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NewGroupContractorCardComponent.Injector> createFactoryProvider(
      GroupContractorController_Factory delegateFactory) {
    return InstanceFactory.create(new NewGroupContractorCardComponent_Injector_Impl(delegateFactory));
  }
}
