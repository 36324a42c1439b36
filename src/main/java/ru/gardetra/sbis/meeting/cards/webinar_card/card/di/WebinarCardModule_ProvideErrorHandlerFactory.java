/*
 * Supplies the webinar card error handler straight from the module, with no other dependencies.
 * Each get calls the module method again. Keeping a single instance is left to the component,
 * which wraps this factory in DoubleCheck before handing it to the presenter.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandlerContract> {
  private final WebinarCardModule module;

  public WebinarCardModule_ProvideErrorHandlerFactory(WebinarCardModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandlerContract get() {
    return provideErrorHandler(module);
  }

  public static WebinarCardModule_ProvideErrorHandlerFactory create(WebinarCardModule module) {
    return new WebinarCardModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandlerContract provideErrorHandler(WebinarCardModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler());
  }
}
