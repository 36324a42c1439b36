/*
 * Supplies the androidx ViewModelStoreOwner for the salary calendar screen. get() resolves the
 * SalaryCalendarFragment and lets SalaryCalendarModule.provideViewModelStoreOwner derive the owner
 * from it. SalaryCalendarViewModelFactory_Factory consumes the same binding type as one of its
 * inputs.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final SalaryCalendarModule module;

  /**
   * Fetched on every get(), so the owner is always derived from the fragment instance this
   * provider currently yields.
   */
  private final Provider<SalaryCalendarFragment> fragmentProvider;

  public SalaryCalendarModule_ProvideViewModelStoreOwnerFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is resolved first, then passed to the module.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static SalaryCalendarModule_ProvideViewModelStoreOwnerFactory create(
      SalaryCalendarModule module, Provider<SalaryCalendarFragment> fragmentProvider) {
    return new SalaryCalendarModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(SalaryCalendarModule instance,
      SalaryCalendarFragment fragment) {
    // Throws NullPointerException if the module returns no owner.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
