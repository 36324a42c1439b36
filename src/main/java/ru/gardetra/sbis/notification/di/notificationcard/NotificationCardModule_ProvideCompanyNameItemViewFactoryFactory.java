/*
 * Dagger Factory for the company-name LimitedStringListItemViewFactory binding. Each get() takes
 * the themed context from its provider and calls provideCompanyNameItemViewFactory on the held
 * module. The result is null-checked, and nothing is cached here, so every call builds a new
 * factory.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // The context is fetched from its provider on each call rather than stored, so it reflects
    // whatever that provider returns at call time.
    return provideCompanyNameItemViewFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideCompanyNameItemViewFactoryFactory(module, contextProvider);
  }

  // This static form takes a ready context and still throws if the module method returns null.
  public static LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
      NotificationCardModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewFactory(context));
  }
}
