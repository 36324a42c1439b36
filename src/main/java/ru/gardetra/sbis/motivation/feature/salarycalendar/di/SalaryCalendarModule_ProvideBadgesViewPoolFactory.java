/*
 * Supplies a BadgesViewPool under the FragmentScope scope by passing a themed context to
 * SalaryCalendarModule.provideBadgesViewPool. The get method calls the module again on each call,
 * so any reuse of one pool depends on how the graph wraps this factory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SalaryCalendarModule_ProvideBadgesViewPoolFactory implements Factory<BadgesViewPool> {
  private final SalaryCalendarModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public SalaryCalendarModule_ProvideBadgesViewPoolFactory(SalaryCalendarModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BadgesViewPool get() {
    // The context is pulled fresh from its provider on every get and is not cached here.
    return provideBadgesViewPool(module, contextProvider.get());
  }

  public static SalaryCalendarModule_ProvideBadgesViewPoolFactory create(SalaryCalendarModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new SalaryCalendarModule_ProvideBadgesViewPoolFactory(module, contextProvider);
  }

  public static BadgesViewPool provideBadgesViewPool(SalaryCalendarModule instance,
      SbisThemedContext context) {
    // A null returned by the module method fails immediately with a NullPointerException, so
    // consumers such as the mapper never receive a null pool.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgesViewPool(context));
  }
}
