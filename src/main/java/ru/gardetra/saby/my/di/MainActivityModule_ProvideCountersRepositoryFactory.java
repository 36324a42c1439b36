/*
 * Supplies a CountersRepository by calling provideCountersRepository on the held
 * MainActivityModule. get() and the static provideCountersRepository share that path, and create
 * is a constructor shortcut. The class keeps no cache, so each get() calls the module again unless
 * a wrapper such as DoubleCheck memoizes the result.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.counter_provider.CountersRepository;

@ScopeMetadata("ru.gardetra.saby.my.di.NavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideCountersRepositoryFactory implements Factory<CountersRepository> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideCountersRepositoryFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public CountersRepository get() {
    return provideCountersRepository(module);
  }

  public static MainActivityModule_ProvideCountersRepositoryFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideCountersRepositoryFactory(module);
  }

  public static CountersRepository provideCountersRepository(MainActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideCountersRepository());
  }
}
