/*
 * Creates the error handler for SimpleInformationView content by calling the module's
 * provideErrorHandler with a Context read from its provider. Each get here calls the module again;
 * reuse comes only from the DoubleCheck wrapper the component places around this factory.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final LetterCardModule module;

  private final Provider<Context> contextProvider;

  public LetterCardModule_ProvideErrorHandlerFactory(LetterCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The context is read on every get, so a bare factory fetches it once per error handler it
    // builds.
    return provideErrorHandler(module, contextProvider.get());
  }

  /**
   * Same result as calling the constructor; it is the entry point the component uses.
   */
  public static LetterCardModule_ProvideErrorHandlerFactory create(LetterCardModule module,
      Provider<Context> contextProvider) {
    return new LetterCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(LetterCardModule instance,
      Context context) {
    // A null from the module method becomes a NullPointerException here, not a null handler passed
    // to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
