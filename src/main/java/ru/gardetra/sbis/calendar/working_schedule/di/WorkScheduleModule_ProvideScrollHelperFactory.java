/*
 * Supplies the scroll helper that the component injects into WorkScheduleFragment, built by the
 * module from the fragment read out of fragmentProvider. The fragment is fetched on each get, and
 * memoizing is left to the component's DoubleCheck wrapper, so repeated injections on one
 * component reuse the first helper. A null helper from the module raises a NullPointerException.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final WorkScheduleModule module;

  private final Provider<Fragment> fragmentProvider;

  public WorkScheduleModule_ProvideScrollHelperFactory(WorkScheduleModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScrollHelper get() {
    return provideScrollHelper(module, fragmentProvider.get());
  }

  public static WorkScheduleModule_ProvideScrollHelperFactory create(WorkScheduleModule module,
      Provider<Fragment> fragmentProvider) {
    return new WorkScheduleModule_ProvideScrollHelperFactory(module, fragmentProvider);
  }

  public static ScrollHelper provideScrollHelper(WorkScheduleModule instance, Fragment fragment) {
    // Can be called without a provider when the fragment is already at hand, and applies the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(fragment));
  }
}
