/*
 * Supplies the NotificationListErrorMessageProvider by giving a StringProvider to
 * NotificationListModule.provideErrorMessageProvider. get() fetches the StringProvider and goes
 * through the static provideErrorMessageProvider, so static calls and provider-based calls share
 * one null check.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideErrorMessageProviderFactory implements Factory<NotificationListErrorMessageProvider> {
  private final NotificationListModule module;

  // Resolved only inside get(), so building this factory does not create a StringProvider.
  private final Provider<StringProvider> stringProvider;

  public NotificationListModule_ProvideErrorMessageProviderFactory(NotificationListModule module,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationListErrorMessageProvider get() {
    // Nothing is cached here: each call fetches a StringProvider and asks the module for a new
    // result.
    return provideErrorMessageProvider(module, stringProvider.get());
  }

  public static NotificationListModule_ProvideErrorMessageProviderFactory create(
      NotificationListModule module, Provider<StringProvider> stringProvider) {
    return new NotificationListModule_ProvideErrorMessageProviderFactory(module, stringProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
  // never reaches code that injects this provider.
  public static NotificationListErrorMessageProvider provideErrorMessageProvider(
      NotificationListModule module, StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideErrorMessageProvider(stringProvider));
  }
}
