/*
 * Supplies an ErrorHandler typed on SimpleInformationView.Content by passing the themed context
 * from contextProvider to the module's provideErrorHandler. get() resolves the context on each
 * call and delegates to the static method, which rejects a null result. The factory caches nothing
 * itself, so the component wraps it in DoubleCheck to keep one handler per component.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Records the binding's scope; the one-instance behaviour actually comes from the DoubleCheck
 * wrapper in the component.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final TaxesPenaltiesModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public TaxesPenaltiesModule_ProvideErrorHandlerFactory(TaxesPenaltiesModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    return provideErrorHandler(module, contextProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideErrorHandlerFactory create(TaxesPenaltiesModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new TaxesPenaltiesModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      TaxesPenaltiesModule instance, SbisThemedContext context) {
    // A null returned by the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
