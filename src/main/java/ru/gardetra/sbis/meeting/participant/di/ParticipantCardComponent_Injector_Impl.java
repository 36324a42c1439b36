/*
 * Implements the component's Injector by delegating to a ParticipantCardController_Factory, so
 * each inject call builds a new controller.
 */
package ru.gardetra.sbis.meeting.participant.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardController;
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantCardComponent_Injector_Impl implements ParticipantCardComponent.Injector {
  private final ParticipantCardController_Factory delegateFactory;

  public ParticipantCardComponent_Injector_Impl(ParticipantCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParticipantCardController inject() {
    // Not cached: two calls return two distinct controllers built from the factory's providers.
    return delegateFactory.get();
  }

  // Same as createFactoryProvider but typed as javax.inject.Provider; both wrap one fixed
  // Injector_Impl, so every get returns that instance.
  public static Provider<ParticipantCardComponent.Injector> create(
      ParticipantCardController_Factory delegateFactory) {
    return InstanceFactory.create(new ParticipantCardComponent_Injector_Impl(delegateFactory));
  }

  // Variant used by DaggerParticipantCardComponent, typed as dagger.internal.Provider.
  public static dagger.internal.Provider<ParticipantCardComponent.Injector> createFactoryProvider(
      ParticipantCardController_Factory delegateFactory) {
    return InstanceFactory.create(new ParticipantCardComponent_Injector_Impl(delegateFactory));
  }
}
