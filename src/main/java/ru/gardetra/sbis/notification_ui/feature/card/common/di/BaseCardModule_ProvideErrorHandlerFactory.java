/*
 * Supplies the card's ErrorHandler<StubViewCase> by calling BaseCardModule.provideErrorHandler
 * with a SbisThemedContext taken from contextProvider. The context is resolved on each get, not at
 * construction, so the factory can be built before the context is available.
 * DaggerBaseCardComponent wraps this factory in DoubleCheck, so one handler is built per
 * component.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.common.di.BaseCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<StubViewCase>> {
  private final BaseCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public BaseCardModule_ProvideErrorHandlerFactory(BaseCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<StubViewCase> get() {
    return provideErrorHandler(module, contextProvider.get());
  }

  public static BaseCardModule_ProvideErrorHandlerFactory create(BaseCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new BaseCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<StubViewCase> provideErrorHandler(BaseCardModule instance,
      SbisThemedContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // since this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
