/*
 * Dagger factory for the contact-change SharedFlow, taken from
 * ProfileSingletonModule.provideContactEventsFlow. Each get calls the module again. The component
 * wraps this factory in DoubleCheck, so callers there receive one shared flow. ScopeMetadata
 * records the PerApp scope that this caching applies.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSingletonModule_ProvideContactEventsFlowFactory implements Factory<SharedFlow<ContactChangedEvent>> {
  private final ProfileSingletonModule module;

  public ProfileSingletonModule_ProvideContactEventsFlowFactory(ProfileSingletonModule module) {
    this.module = module;
  }

  @Override
  public SharedFlow<ContactChangedEvent> get() {
    // Delegates to the static method so that the component and direct callers use the same null
    // check.
    return provideContactEventsFlow(module);
  }

  public static ProfileSingletonModule_ProvideContactEventsFlowFactory create(
      ProfileSingletonModule module) {
    return new ProfileSingletonModule_ProvideContactEventsFlowFactory(module);
  }

  public static SharedFlow<ContactChangedEvent> provideContactEventsFlow(
      ProfileSingletonModule instance) {
    // Throws a NullPointerException if the module returns a null flow, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEventsFlow());
  }
}
