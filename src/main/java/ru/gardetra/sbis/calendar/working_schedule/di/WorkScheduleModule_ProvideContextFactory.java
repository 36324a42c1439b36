/*
 * Supplies a Context for the screen by reading the fragment from its provider and passing it to
 * the module's provideContext. The static method can be called directly with a fragment, and both
 * paths reject a null result with a NullPointerException. The component wraps this factory in
 * DoubleCheck, so the context is computed once per component.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideContextFactory implements Factory<Context> {
  private final WorkScheduleModule module;

  private final Provider<Fragment> fragmentProvider;

  public WorkScheduleModule_ProvideContextFactory(WorkScheduleModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched on every get, so this factory on its own caches nothing.
    return provideContext(module, fragmentProvider.get());
  }

  public static WorkScheduleModule_ProvideContextFactory create(WorkScheduleModule module,
      Provider<Fragment> fragmentProvider) {
    return new WorkScheduleModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(WorkScheduleModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
