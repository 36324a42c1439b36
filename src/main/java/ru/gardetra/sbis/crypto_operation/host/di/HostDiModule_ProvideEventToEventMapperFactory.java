/*
 * Produces the combined EventMapper from Event to LifecycleBoundEvent. It passes three narrower
 * mappers, for component events, crypto UI handler events and feature events, into the module's
 * provideEventToEventMapper. Each of the three reaches the factory through its own Provider, and
 * all of them are resolved inside get() rather than at construction. Building this factory
 * therefore does not force any mapper into existence. Nothing is kept between calls, so every
 * get() asks all three providers again and calls the module once more.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_common.models.Event;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent;
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent;
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideEventToEventMapperFactory implements Factory<EventMapper<Event, LifecycleBoundEvent>> {
  private final HostDiModule module;

  /**
   * The providers are stored unresolved, and their order matches the module method's parameters:
   * component, then UI handler, then feature.
   */
  private final Provider<EventMapper<ComponentEvent, LifecycleBoundEvent>> componentEventMapperProvider;

  private final Provider<EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>> cryptoUiHandlerEventMapperProvider;

  private final Provider<EventMapper<FeatureEvent, LifecycleBoundEvent>> featureEventMapperProvider;

  public HostDiModule_ProvideEventToEventMapperFactory(HostDiModule module,
      Provider<EventMapper<ComponentEvent, LifecycleBoundEvent>> componentEventMapperProvider,
      Provider<EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>> cryptoUiHandlerEventMapperProvider,
      Provider<EventMapper<FeatureEvent, LifecycleBoundEvent>> featureEventMapperProvider) {
    this.module = module;
    this.componentEventMapperProvider = componentEventMapperProvider;
    this.cryptoUiHandlerEventMapperProvider = cryptoUiHandlerEventMapperProvider;
    this.featureEventMapperProvider = featureEventMapperProvider;
  }

  @Override
  public EventMapper<Event, LifecycleBoundEvent> get() {
    // Arguments are evaluated left to right, so the component mapper is fetched first and the
    // feature mapper last. If any provider throws, the module method is never reached.
    return provideEventToEventMapper(module, componentEventMapperProvider.get(), cryptoUiHandlerEventMapperProvider.get(), featureEventMapperProvider.get());
  }

  public static HostDiModule_ProvideEventToEventMapperFactory create(HostDiModule module,
      Provider<EventMapper<ComponentEvent, LifecycleBoundEvent>> componentEventMapperProvider,
      Provider<EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>> cryptoUiHandlerEventMapperProvider,
      Provider<EventMapper<FeatureEvent, LifecycleBoundEvent>> featureEventMapperProvider) {
    return new HostDiModule_ProvideEventToEventMapperFactory(module, componentEventMapperProvider, cryptoUiHandlerEventMapperProvider, featureEventMapperProvider);
  }

  /**
   * The static form takes already-resolved mappers, so a caller holding the three instances can
   * build the combined mapper without any providers.
   */
  public static EventMapper<Event, LifecycleBoundEvent> provideEventToEventMapper(
      HostDiModule instance,
      EventMapper<ComponentEvent, LifecycleBoundEvent> componentEventMapper,
      EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent> cryptoUiHandlerEventMapper,
      EventMapper<FeatureEvent, LifecycleBoundEvent> featureEventMapper) {
    // A null result from the module is turned into a NullPointerException here, so the combined
    // mapper handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventToEventMapper(componentEventMapper, cryptoUiHandlerEventMapper, featureEventMapper));
  }
}
