/*
 * Dagger factory for the error handler that produces SimpleInformationView content. get() takes a
 * Context from its provider and calls ReportCardModule.provideErrorHandler through the static
 * proxy, which turns a null result into a NullPointerException. Caching is left to the component,
 * which wraps this factory in DoubleCheck so the presenter receives a single handler.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final ReportCardModule module;

  private final Provider<Context> contextProvider;

  public ReportCardModule_ProvideErrorHandlerFactory(ReportCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Each call fetches the context and asks the module again, so calling this factory directly
    // twice yields two handlers unless the module itself reuses one.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static ReportCardModule_ProvideErrorHandlerFactory create(ReportCardModule module,
      Provider<Context> contextProvider) {
    return new ReportCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  /**
   * Proxies {@link ReportCardModule#provideErrorHandler(Context)}.
   */
  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(ReportCardModule module,
      Context context) {
    // The null check happens here, so any caller of this static method gets the same guarantee as
    // callers of get().
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(context));
  }
}
