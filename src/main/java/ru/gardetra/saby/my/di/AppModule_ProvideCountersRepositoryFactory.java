/*
 * Supplies the counters repository to the application component by calling
 * AppModule.provideCountersRepository. It works either through the Factory instance's get or
 * through the static method, which the component can call directly. The static method rejects a
 * null result.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.counter_provider.CountersRepository;

@ScopeMetadata("ru.gardetra.saby.my.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideCountersRepositoryFactory implements Factory<CountersRepository> {
  private final AppModule module;

  public AppModule_ProvideCountersRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountersRepository get() {
    return provideCountersRepository(module);
  }

  public static AppModule_ProvideCountersRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideCountersRepositoryFactory(module);
  }

  public static CountersRepository provideCountersRepository(AppModule instance) {
    // Throws NullPointerException when the module method returns null, so a null repository never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCountersRepository());
  }
}
