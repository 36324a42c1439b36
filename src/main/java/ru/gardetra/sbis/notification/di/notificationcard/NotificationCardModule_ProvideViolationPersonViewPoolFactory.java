/*
 * Dagger factory for a PersonCollageLineViewPool. Its get() resolves a themed context and a
 * maximum violator count, then passes both with the module to the static
 * provideViolationPersonViewPool. That helper calls the module method and rejects a null pool, so
 * the pool is shaped by both the context and the count.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCardModule_ProvideViolationPersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Integer> maxViolatorsProvider;

  public NotificationCardModule_ProvideViolationPersonViewPoolFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxViolatorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxViolatorsProvider = maxViolatorsProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // The context is fetched before the count, and the count is unboxed to int, so a null Integer
    // throws NullPointerException. For a count of 4, the module receives
    // provideViolationPersonViewPool(context, 4).
    return provideViolationPersonViewPool(module, contextProvider.get(), maxViolatorsProvider.get());
  }

  public static NotificationCardModule_ProvideViolationPersonViewPoolFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxViolatorsProvider) {
    return new NotificationCardModule_ProvideViolationPersonViewPoolFactory(module, contextProvider, maxViolatorsProvider);
  }

  public static PersonCollageLineViewPool provideViolationPersonViewPool(
      NotificationCardModule instance, SbisThemedContext context, int maxViolators) {
    // The module alone decides how the count shapes the pool. This method only forwards the values
    // and enforces a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationPersonViewPool(context, maxViolators));
  }
}
