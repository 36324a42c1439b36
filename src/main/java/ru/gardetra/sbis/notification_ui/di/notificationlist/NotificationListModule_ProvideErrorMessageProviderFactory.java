/*
 * Creates the error message provider for the list screen by passing a string source to the module.
 * In the component the string source comes from an uncached adapter over the parent, and the
 * result is cached. The parent is therefore asked for strings only when the error provider is
 * first built.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification_ui.feature.list.common.error.NotificationListErrorMessageProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideErrorMessageProviderFactory implements Factory<NotificationListErrorMessageProvider> {
  private final NotificationListModule module;

  private final Provider<StringProvider> stringProvider;

  public NotificationListModule_ProvideErrorMessageProviderFactory(NotificationListModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationListErrorMessageProvider get() {
    // Resolves the string source at call time rather than at creation, so creating this factory
    // builds nothing.
    return provideErrorMessageProvider(module, stringProvider.get());
  }

  public static NotificationListModule_ProvideErrorMessageProviderFactory create(
      NotificationListModule module, Provider<StringProvider> stringProvider) {
    return new NotificationListModule_ProvideErrorMessageProviderFactory(module, stringProvider);
  }

  public static NotificationListErrorMessageProvider provideErrorMessageProvider(
      NotificationListModule instance, StringProvider stringProvider) {
    // A null result from the module becomes a NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessageProvider(stringProvider));
  }
}
