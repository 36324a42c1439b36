/*
 * Dagger factory for RefreshErrorHandler, whose only dependency is an ErrorStubFactory taken from
 * a provider. get() and the static newInstance share one construction path, so code that already
 * holds an ErrorStubFactory can build the handler without a provider.
 */
package ru.gardetra.sbis.attachments.base.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new handler on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshErrorHandler_Factory implements Factory<RefreshErrorHandler> {
  private final Provider<ErrorStubFactory> errorStubFactoryProvider;

  public RefreshErrorHandler_Factory(Provider<ErrorStubFactory> errorStubFactoryProvider) {
    this.errorStubFactoryProvider = errorStubFactoryProvider;
  }

  @Override
  public RefreshErrorHandler get() {
    // The stub factory is requested from its provider on each get(), before the handler is
    // constructed.
    return newInstance(errorStubFactoryProvider.get());
  }

  public static RefreshErrorHandler_Factory create(Provider<ErrorStubFactory> errorStubFactoryProvider) {
    return new RefreshErrorHandler_Factory(errorStubFactoryProvider);
  }

  public static RefreshErrorHandler newInstance(ErrorStubFactory errorStubFactory) {
    return new RefreshErrorHandler(errorStubFactory);
  }
}
