/*
 * Exposes the module's provideErrorHandler as a Dagger Factory for the translation host card. The
 * module method takes no inputs, so get() just delegates and null-checks the result.
 * Single-instance behaviour comes from the DoubleCheck wrapping in the component, not from this
 * class.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarTranslationHostModule_ProvideErrorHandlerFactory implements Factory<ErrorHandlerContract> {
  private final WebinarTranslationHostModule module;

  public WebinarTranslationHostModule_ProvideErrorHandlerFactory(
      WebinarTranslationHostModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandlerContract get() {
    return provideErrorHandler(module);
  }

  public static WebinarTranslationHostModule_ProvideErrorHandlerFactory create(
      WebinarTranslationHostModule module) {
    return new WebinarTranslationHostModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandlerContract provideErrorHandler(WebinarTranslationHostModule instance) {
    // Throws a NullPointerException if the module returns null, so the presenter always receives a
    // non-null error handler.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
