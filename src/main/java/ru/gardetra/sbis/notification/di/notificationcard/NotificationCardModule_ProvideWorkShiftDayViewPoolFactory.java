/*
 * Supplies a WorkShiftDayViewPool for the notification card. It hands NotificationCardModule a
 * themed context, which it reads from a provider only when asked. The static provide method holds
 * the module call and the null check, so get() and any caller that already has a context take the
 * same path.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardModule_ProvideWorkShiftDayViewPoolFactory implements Factory<WorkShiftDayViewPool> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideWorkShiftDayViewPoolFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkShiftDayViewPool get() {
    // The context is read and the module is asked again on every get(). This factory keeps no pool
    // between calls, so having one pool per scope depends on how the component wraps it.
    return provideWorkShiftDayViewPool(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideWorkShiftDayViewPoolFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideWorkShiftDayViewPoolFactory(module, contextProvider);
  }

  public static WorkShiftDayViewPool provideWorkShiftDayViewPool(NotificationCardModule module,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftDayViewPool(context));
  }
}
