/*
 * Exposes the module's mapper from FeatureEvent to LifecycleBoundEvent as a Dagger Factory that
 * needs nothing but the module. Its result type matches the feature-mapper input that
 * HostDiModule_ProvideEventToEventMapperFactory takes through a Provider.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideFeatureEventMapperFactory implements Factory<EventMapper<FeatureEvent, LifecycleBoundEvent>> {
  private final HostDiModule module;

  public HostDiModule_ProvideFeatureEventMapperFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public EventMapper<FeatureEvent, LifecycleBoundEvent> get() {
    return provideFeatureEventMapper(module);
  }

  public static HostDiModule_ProvideFeatureEventMapperFactory create(HostDiModule module) {
    return new HostDiModule_ProvideFeatureEventMapperFactory(module);
  }

  public static EventMapper<FeatureEvent, LifecycleBoundEvent> provideFeatureEventMapper(
      HostDiModule instance) {
    // checkNotNullFromProvides rejects a null mapper with a NullPointerException. Because the
    // factory caches nothing, each call reaches the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureEventMapper());
  }
}
