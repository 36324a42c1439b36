/*
 * Builds RegistryController instances by combining three values the caller supplies at call time
 * with three drawn from providers. The caller gives the fragment, a function turning a View into a
 * RegistryView, and the SignaturesRegistryConfig; the providers give a RegistryMapper, a
 * SignatureAuthorityListComponent and a RegistryStoreFactory. Unlike the module factories, it
 * implements no Factory interface because get needs those call-time arguments, and its empty scope
 * metadata marks it unscoped.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.registry.mvi.store.RegistryStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper;
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig;
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegistryController_Factory {
  private final Provider<RegistryMapper> registeredCertificatesMapperProvider;

  private final Provider<SignatureAuthorityListComponent> authoritiesComponentProvider;

  private final Provider<RegistryStoreFactory> registryStoreFactoryProvider;

  public RegistryController_Factory(
      Provider<RegistryMapper> registeredCertificatesMapperProvider,
      Provider<SignatureAuthorityListComponent> authoritiesComponentProvider,
      Provider<RegistryStoreFactory> registryStoreFactoryProvider) {
    this.registeredCertificatesMapperProvider = registeredCertificatesMapperProvider;
    this.authoritiesComponentProvider = authoritiesComponentProvider;
    this.registryStoreFactoryProvider = registryStoreFactoryProvider;
  }

  /**
   * Every call resolves each of the three providers and constructs a new RegistryController.
   * Nothing is cached, so two calls with the same fragment give two distinct controllers.
   */
  public RegistryController get(RegistryFragment fragment,
      Function1<? super View, RegistryView> viewFactory, SignaturesRegistryConfig config) {
    return newInstance(fragment, viewFactory, config, registeredCertificatesMapperProvider.get(), authoritiesComponentProvider.get(), registryStoreFactoryProvider.get());
  }

  public static RegistryController_Factory create(
      Provider<RegistryMapper> registeredCertificatesMapperProvider,
      Provider<SignatureAuthorityListComponent> authoritiesComponentProvider,
      Provider<RegistryStoreFactory> registryStoreFactoryProvider) {
    return new RegistryController_Factory(registeredCertificatesMapperProvider, authoritiesComponentProvider, registryStoreFactoryProvider);
  }

  /**
   * Parameter order follows the RegistryController constructor: the caller-supplied fragment,
   * viewFactory and config first, then the three injected dependencies. newInstance can be called
   * directly when those dependencies are already at hand.
   */
  public static RegistryController newInstance(RegistryFragment fragment,
      Function1<? super View, RegistryView> viewFactory, SignaturesRegistryConfig config,
      RegistryMapper registeredCertificatesMapper,
      SignatureAuthorityListComponent authoritiesComponent,
      RegistryStoreFactory registryStoreFactory) {
    return new RegistryController(fragment, viewFactory, config, registeredCertificatesMapper, authoritiesComponent, registryStoreFactory);
  }
}
