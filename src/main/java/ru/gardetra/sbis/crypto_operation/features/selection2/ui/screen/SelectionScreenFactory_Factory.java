/*
 * Builds SelectionScreenFactory instances from five component factories: certificates list,
 * petitions list, POA entry, POA list and stub. The Factory holds one Provider per dependency.
 * get() asks each provider for its value and passes the five results to newInstance, which calls
 * the SelectionScreenFactory constructor. The scope annotation only records SelectionScreenDiScope
 * as metadata. This class caches nothing itself, so every get() call constructs a new
 * SelectionScreenFactory.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListDiComponent;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionScreenDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionScreenFactory_Factory implements Factory<SelectionScreenFactory> {
  // The five provider fields are set once in the constructor and never reassigned, and each is
  // read once per get() call.
  private final Provider<CertificatesListDiComponent.Factory> certificatesListComponentFactoryProvider;

  private final Provider<PetitionsListDiComponent.Factory> petitionsListComponentFactoryProvider;

  private final Provider<EnterPoaDiComponent.Factory> enterPoaComponentFactoryProvider;

  private final Provider<PoasListDiComponent.Factory> poasListComponentFactoryProvider;

  private final Provider<StubDiComponent.Factory> stubComponentFactoryProvider;

  // The constructor stores its parameters without a null check, so a null provider fails only
  // later, when get() dereferences it.
  public SelectionScreenFactory_Factory(
      Provider<CertificatesListDiComponent.Factory> certificatesListComponentFactoryProvider,
      Provider<PetitionsListDiComponent.Factory> petitionsListComponentFactoryProvider,
      Provider<EnterPoaDiComponent.Factory> enterPoaComponentFactoryProvider,
      Provider<PoasListDiComponent.Factory> poasListComponentFactoryProvider,
      Provider<StubDiComponent.Factory> stubComponentFactoryProvider) {
    this.certificatesListComponentFactoryProvider = certificatesListComponentFactoryProvider;
    this.petitionsListComponentFactoryProvider = petitionsListComponentFactoryProvider;
    this.enterPoaComponentFactoryProvider = enterPoaComponentFactoryProvider;
    this.poasListComponentFactoryProvider = poasListComponentFactoryProvider;
    this.stubComponentFactoryProvider = stubComponentFactoryProvider;
  }

  @Override
  public SelectionScreenFactory get() {
    // Providers are queried left to right in argument order. If the certificates-list provider
    // throws, none of the later four is asked for a value, and no SelectionScreenFactory is built.
    return newInstance(certificatesListComponentFactoryProvider.get(), petitionsListComponentFactoryProvider.get(), enterPoaComponentFactoryProvider.get(), poasListComponentFactoryProvider.get(), stubComponentFactoryProvider.get());
  }

  // Static entry point used in place of the constructor. It returns a new wrapper on each call
  // rather than a shared one.
  public static SelectionScreenFactory_Factory create(
      Provider<CertificatesListDiComponent.Factory> certificatesListComponentFactoryProvider,
      Provider<PetitionsListDiComponent.Factory> petitionsListComponentFactoryProvider,
      Provider<EnterPoaDiComponent.Factory> enterPoaComponentFactoryProvider,
      Provider<PoasListDiComponent.Factory> poasListComponentFactoryProvider,
      Provider<StubDiComponent.Factory> stubComponentFactoryProvider) {
    return new SelectionScreenFactory_Factory(certificatesListComponentFactoryProvider, petitionsListComponentFactoryProvider, enterPoaComponentFactoryProvider, poasListComponentFactoryProvider, stubComponentFactoryProvider);
  }

  // Builds the screen factory from values that are already resolved, without touching any
  // provider. Callers that hold the five component factories directly can use it instead of get().
  public static SelectionScreenFactory newInstance(
      CertificatesListDiComponent.Factory certificatesListComponentFactory,
      PetitionsListDiComponent.Factory petitionsListComponentFactory,
      EnterPoaDiComponent.Factory enterPoaComponentFactory,
      PoasListDiComponent.Factory poasListComponentFactory, StubDiComponent.Factory stubComponentFactory) {
    return new SelectionScreenFactory(certificatesListComponentFactory, petitionsListComponentFactory, enterPoaComponentFactory, poasListComponentFactory, stubComponentFactory);
  }
}
