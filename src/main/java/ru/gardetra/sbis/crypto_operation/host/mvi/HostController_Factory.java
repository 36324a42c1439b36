/*
 * Builds HostController instances for dependency injection: get resolves the five providers held
 * in the fields and hands the results straight to the HostController constructor through
 * newInstance. The factory keeps no created controller, so any reuse within the host scope named
 * in the annotation must come from whatever wraps this factory. The static create does the same as
 * the constructor, and newInstance lets callers that already hold the five objects skip the
 * providers.
 */
package ru.gardetra.sbis.crypto_operation.host.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper;
import ru.gardetra.sbis.crypto_common.models.Event;
import ru.gardetra.sbis.crypto_operation.LocalCrypto;
import ru.gardetra.sbis.crypto_operation.base.controller.Controller;
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent;
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment;
import ru.gardetra.sbis.crypto_operation.ui_handler.BoundCryptoUiHandler;

/**
 * Фабрика для {@link HostController}.
 *
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostController_Factory implements Factory<HostController> {
  private final Provider<HostFragment> fragmentProvider;

  /**
   * Supplies the controllers for the host controller as one whole list taken from its provider;
   * nothing is assembled or filtered here.
   */
  private final Provider<List<Controller<?, ?, ?, ?>>> controllersProvider;

  private final Provider<EventMapper<Event, LifecycleBoundEvent>> mapperProvider;

  private final Provider<BoundCryptoUiHandler> cryptoUiHandlerProvider;

  private final Provider<LocalCrypto> localCryptoProvider;

  public HostController_Factory(Provider<HostFragment> fragmentProvider,
      Provider<List<Controller<?, ?, ?, ?>>> controllersProvider,
      Provider<EventMapper<Event, LifecycleBoundEvent>> mapperProvider,
      Provider<BoundCryptoUiHandler> cryptoUiHandlerProvider,
      Provider<LocalCrypto> localCryptoProvider) {
    this.fragmentProvider = fragmentProvider;
    this.controllersProvider = controllersProvider;
    this.mapperProvider = mapperProvider;
    this.cryptoUiHandlerProvider = cryptoUiHandlerProvider;
    this.localCryptoProvider = localCryptoProvider;
  }

  @Override
  public HostController get() {
    // Java evaluates arguments left to right, so the fragment provider is asked first and the
    // local crypto provider last. A provider that throws stops the build before the later
    // providers are touched, and every call repeats all five lookups.
    return newInstance(fragmentProvider.get(), controllersProvider.get(), mapperProvider.get(), cryptoUiHandlerProvider.get(), localCryptoProvider.get());
  }

  /**
   * Создаёт инстанс {@link HostController_Factory} с предоставлением соответствующих dep'ов.
   *
   * @return инстанс {@link HostController_Factory}
   */
  public static HostController_Factory create(Provider<HostFragment> fragmentProvider,
      Provider<List<Controller<?, ?, ?, ?>>> controllersProvider,
      Provider<EventMapper<Event, LifecycleBoundEvent>> mapperProvider,
      Provider<BoundCryptoUiHandler> cryptoUiHandlerProvider,
      Provider<LocalCrypto> localCryptoProvider) {
    return new HostController_Factory(fragmentProvider, controllersProvider, mapperProvider, cryptoUiHandlerProvider, localCryptoProvider);
  }

  /**
   * Создаёт инстанс {@link HostController}.
   *
   * @return новый инстанс.
   */
  public static HostController newInstance(HostFragment fragment, List<Controller<?, ?, ?, ?>> controllers,
      EventMapper<Event, LifecycleBoundEvent> mapper, BoundCryptoUiHandler cryptoUiHandler,
      LocalCrypto localCrypto) {
    // Arguments go in the same order the HostController constructor takes them, with no null
    // checks at this point.
    return new HostController(fragment, controllers, mapper, cryptoUiHandler, localCrypto);
  }
}
