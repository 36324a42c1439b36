/*
 * Dagger factory that supplies the item-view factory for the problem list of a notification card.
 * Its get() pulls a themed context from its provider and passes it, with the module, to the static
 * provideProblemItemViewFactory. That helper calls the module method and rejects a null result.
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
public final class NotificationCardModule_ProvideProblemItemViewFactoryFactory implements Factory<LimitedStringListItemViewFactory> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideProblemItemViewFactoryFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LimitedStringListItemViewFactory get() {
    // A context is requested on every call and nothing is cached here, so reuse within
    // NotificationCardScope depends on how the component wraps this factory.
    return provideProblemItemViewFactory(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideProblemItemViewFactoryFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideProblemItemViewFactoryFactory(module, contextProvider);
  }

  public static LimitedStringListItemViewFactory provideProblemItemViewFactory(
      NotificationCardModule instance, SbisThemedContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing factory fails at injection rather than later in view code.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemItemViewFactory(context));
  }
}
