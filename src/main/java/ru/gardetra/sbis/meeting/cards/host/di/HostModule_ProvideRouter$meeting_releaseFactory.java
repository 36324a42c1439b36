/*
 * Produces HostRouterImpl objects by passing the meeting dependency, read from its provider, to
 * the HostModule router method. No instance is cached here, so each get builds a new router. The
 * host component wraps this factory in DoubleCheck to keep a single one.
 */
package ru.gardetra.sbis.meeting.cards.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.host.navigation.HostRouterImpl;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.host.di.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HostModule_ProvideRouter$meeting_releaseFactory implements Factory<HostRouterImpl> {
  private final HostModule module;

  private final Provider<MeetingDependency> dependencyProvider;

  public HostModule_ProvideRouter$meeting_releaseFactory(HostModule module,
      Provider<MeetingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HostRouterImpl get() {
    // The dependency is read from the provider on every call, not once at construction.
    return provideRouter$meeting_release(module, dependencyProvider.get());
  }

  public static HostModule_ProvideRouter$meeting_releaseFactory create(HostModule module,
      Provider<MeetingDependency> dependencyProvider) {
    return new HostModule_ProvideRouter$meeting_releaseFactory(module, dependencyProvider);
  }

  public static HostRouterImpl provideRouter$meeting_release(HostModule instance,
      MeetingDependency dependency) {
    // A null router returned by the module throws NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$meeting_release(dependency));
  }
}
