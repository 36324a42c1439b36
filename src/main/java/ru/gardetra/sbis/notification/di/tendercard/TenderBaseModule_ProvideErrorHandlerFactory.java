/*
 * Lets the component create the tender error handler lazily from a provider of the themed context.
 * get() reads the context on each call and delegates to the static provideErrorHandler, which
 * calls the module method. This factory caches nothing; one handler per component comes only from
 * the DoubleCheck wrapper the component adds.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
public final class TenderBaseModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final TenderBaseModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public TenderBaseModule_ProvideErrorHandlerFactory(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    return provideErrorHandler(this.module, contextProvider.get());
  }

  public static TenderBaseModule_ProvideErrorHandlerFactory create(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new TenderBaseModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      TenderBaseModule instance, SbisThemedContext context) {
    // A null result throws NullPointerException. TenderBaseModule's own method returns a new
    // NotificationStubErrorHandler, so without the outer wrapper every get() would produce a
    // distinct handler.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
