/*
 * Wraps an OrderFactory into a CadresDocumentModel.Factory<Order> through
 * CadresDocumentModule.provideOrderModelFactory. The OrderFactory is resolved from its provider at
 * the moment get() runs, not when this object is built. The static provideOrderModelFactory
 * performs the same wrapping for a caller that already has an OrderFactory.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.OrderFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order;

/**
 * Holds no result between calls, so every get() yields whatever the module returns at that time.
 */
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CadresDocumentModule_ProvideOrderModelFactoryFactory implements Factory<CadresDocumentModel.Factory<Order>> {
  private final CadresDocumentModule module;

  // Resolved lazily: the constructor only keeps the reference.
  private final Provider<OrderFactory> orderFactoryProvider;

  public CadresDocumentModule_ProvideOrderModelFactoryFactory(CadresDocumentModule module,
      Provider<OrderFactory> orderFactoryProvider) {
    this.module = module;
    this.orderFactoryProvider = orderFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<Order> get() {
    // The OrderFactory is fetched first and then handed to the module, in that order.
    return provideOrderModelFactory(module, orderFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideOrderModelFactoryFactory create(
      CadresDocumentModule module, Provider<OrderFactory> orderFactoryProvider) {
    return new CadresDocumentModule_ProvideOrderModelFactoryFactory(module, orderFactoryProvider);
  }

  public static CadresDocumentModel.Factory<Order> provideOrderModelFactory(
      CadresDocumentModule module, OrderFactory orderFactory) {
    // A null from the module leads to a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(module.provideOrderModelFactory(orderFactory));
  }
}
