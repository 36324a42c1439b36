/*
 * Obtains a PaymentFieldsFactory from DocumentModule.providePaymentFieldItemsFactory. That method
 * takes no arguments, so this factory depends only on the module instance passed in at
 * construction.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvidePaymentFieldItemsFactoryFactory implements Factory<PaymentFieldsFactory> {
  private final DocumentModule module;

  public DocumentModule_ProvidePaymentFieldItemsFactoryFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public PaymentFieldsFactory get() {
    // Each call invokes the module again, and no result is cached in this class.
    return providePaymentFieldItemsFactory(module);
  }

  // Equivalent to the constructor. A null module is not checked here and fails only at the first
  // get().
  public static DocumentModule_ProvidePaymentFieldItemsFactoryFactory create(DocumentModule module) {
    return new DocumentModule_ProvidePaymentFieldItemsFactoryFactory(module);
  }

  public static PaymentFieldsFactory providePaymentFieldItemsFactory(DocumentModule instance) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFieldItemsFactory());
  }
}
