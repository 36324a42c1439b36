/*
 * Supplies the ErrorHandler for SimpleInformationView content: get reads the context provider at
 * call time and hands the result to the static provideErrorHandler, which calls the module and
 * rejects a null result.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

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
 * The component wraps this factory in DoubleCheck, so its get runs at most once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final ProblemEmployeeModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ProblemEmployeeModule_ProvideErrorHandlerFactory(ProblemEmployeeModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The context is read here rather than in the constructor, so creating the factory does no
    // work.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static ProblemEmployeeModule_ProvideErrorHandlerFactory create(ProblemEmployeeModule module, Provider<SbisThemedContext> contextProvider) {
    return new ProblemEmployeeModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(ProblemEmployeeModule instance, SbisThemedContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
