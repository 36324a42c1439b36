/*
 * Supplies the screen's ErrorHandler for StubViewContent by calling provideErrorHandler on the
 * module it holds.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewContent;

/**
 * Предоставление {@link ErrorHandler}.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_settings.ui.main_screen.di.NotificationSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<StubViewContent>> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ProvideErrorHandlerFactory(NotificationSettingsModule module) {
    this.module = module;
  }

  // Keeps no state of its own and reruns the module method on every call. Single-instance
  // behaviour comes only from the DoubleCheck wrapper in the screen component.
  @Override
  public ErrorHandler<StubViewContent> get() {
    return provideErrorHandler(module);
  }

  public static NotificationSettingsModule_ProvideErrorHandlerFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ProvideErrorHandlerFactory(module);
  }

  // A null return from the module method is rejected with NullPointerException rather than passed
  // on to consumers.
  public static ErrorHandler<StubViewContent> provideErrorHandler(
      NotificationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
