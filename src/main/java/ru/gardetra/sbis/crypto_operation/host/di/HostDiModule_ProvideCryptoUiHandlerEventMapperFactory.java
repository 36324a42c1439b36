/*
 * Supplies the EventMapper from CryptoUiHandlerEvent to LifecycleBoundEvent that
 * HostDiModule.provideCryptoUiHandlerEventMapper builds. Like the component-event mapper binding,
 * it has no graph inputs, so only the module is stored and each get() asks the module again.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideCryptoUiHandlerEventMapperFactory implements Factory<EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>> {
  private final HostDiModule module;

  public HostDiModule_ProvideCryptoUiHandlerEventMapperFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent> get() {
    return provideCryptoUiHandlerEventMapper(module);
  }

  public static HostDiModule_ProvideCryptoUiHandlerEventMapperFactory create(HostDiModule module) {
    return new HostDiModule_ProvideCryptoUiHandlerEventMapperFactory(module);
  }

  public static EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent> provideCryptoUiHandlerEventMapper(
      HostDiModule instance) {
    // This method's signature fixes the mapper's generic types, so the module method must return
    // EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>. A null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoUiHandlerEventMapper());
  }
}
