/*
 * Supplies a DeviceConfigurationInfo for FragmentScope, derived from the SalaryCalendarFragment
 * through SalaryCalendarModule.provideIsTablet. Because it needs the fragment instance, it can
 * only be resolved once a fragment has been bound into the graph.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceConfigurationInfo;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment;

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
public final class SalaryCalendarModule_ProvideIsTabletFactory implements Factory<DeviceConfigurationInfo> {
  private final SalaryCalendarModule module;

  private final Provider<SalaryCalendarFragment> fragmentProvider;

  public SalaryCalendarModule_ProvideIsTabletFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceConfigurationInfo get() {
    // The fragment is resolved on every get, so the result reflects whichever fragment instance
    // the provider currently returns.
    return provideIsTablet(module, fragmentProvider.get());
  }

  public static SalaryCalendarModule_ProvideIsTabletFactory create(SalaryCalendarModule module,
      Provider<SalaryCalendarFragment> fragmentProvider) {
    return new SalaryCalendarModule_ProvideIsTabletFactory(module, fragmentProvider);
  }

  public static DeviceConfigurationInfo provideIsTablet(SalaryCalendarModule instance,
      SalaryCalendarFragment fragment) {
    // A null configuration object from the module throws a NullPointerException here instead of
    // reaching its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideIsTablet(fragment));
  }
}
