/*
 * Supplies the LimitedStringListItemViewFactory for company name items. It passes the themed
 * context into NotificationListModule at get() time and null-checks the result. Its output type is
 * the view factory input that the company name item view pool factory takes.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationListModule_ProvideCompanyNameItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationListModule_ProvideCompanyNameItemViewFactoryFactory(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // This factory keeps no instance. Each call asks the module again with the context the
    // provider currently returns.
    return provideCompanyNameItemViewFactory(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideCompanyNameItemViewFactoryFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationListModule_ProvideCompanyNameItemViewFactoryFactory(module, contextProvider);
  }

  public static LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
      NotificationListModule module, SbisThemedContext context) {
    // A null result fails fast as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCompanyNameItemViewFactory(context));
  }
}
