/*
 * Supplies the error handler that maps failures to SimpleInformationView.Content. It calls
 * RequirementCardModule.provideErrorHandler with a Context from a provider. get() builds a new
 * handler on each call; the component wraps it in DoubleCheck so each component has one handler.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final RequirementCardModule module;

  private final Provider<Context> contextProvider;

  public RequirementCardModule_ProvideErrorHandlerFactory(RequirementCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The context is fetched only when a handler is requested, which in the component happens
    // while the presenter is first built.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static RequirementCardModule_ProvideErrorHandlerFactory create(
      RequirementCardModule module, Provider<Context> contextProvider) {
    return new RequirementCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(RequirementCardModule module,
      Context context) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(context));
  }
}
