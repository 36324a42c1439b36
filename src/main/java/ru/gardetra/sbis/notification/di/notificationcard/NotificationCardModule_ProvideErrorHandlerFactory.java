/*
 * Supplies an ErrorHandler for SimpleInformationView.Content, built by
 * NotificationCardModule.provideErrorHandler from a themed context. get() resolves the context
 * from its provider and passes it, with the module, to the static provide method, which throws if
 * the module yields null.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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
 * The scope metadata ties the binding to NotificationCardScope. The empty qualifier metadata that
 * follows means no qualifier is recorded for this binding, unlike the Named entries on the other
 * factories here.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideErrorHandlerFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The context is fetched from its provider on each call, and the factory holds no instance of
    // its own.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideErrorHandlerFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      NotificationCardModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
