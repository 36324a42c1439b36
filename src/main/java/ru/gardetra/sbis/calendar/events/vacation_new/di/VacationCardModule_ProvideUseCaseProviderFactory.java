/*
 * Binds the UseCaseProvider type to a UseCaseProviderImpl. The implementation comes from its own
 * provider and is handed to VacationCardModule.provideUseCaseProvider, which yields the
 * UseCaseProvider that consumers ask for. Building UseCaseProviderImpl is left to whatever binding
 * supplies implProvider, and this class only passes the instance on.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProvider;
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProviderImpl;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideUseCaseProviderFactory implements Factory<UseCaseProvider> {
  private final VacationCardModule module;

  // This is where the concrete implementation comes from; it is resolved only when get() runs.
  private final Provider<UseCaseProviderImpl> implProvider;

  public VacationCardModule_ProvideUseCaseProviderFactory(VacationCardModule module,
      Provider<UseCaseProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UseCaseProvider get() {
    // Each call asks implProvider for an instance, so whether the same implementation is reused is
    // decided by that provider, not here.
    return provideUseCaseProvider(module, implProvider.get());
  }

  public static VacationCardModule_ProvideUseCaseProviderFactory create(VacationCardModule module,
      Provider<UseCaseProviderImpl> implProvider) {
    return new VacationCardModule_ProvideUseCaseProviderFactory(module, implProvider);
  }

  public static UseCaseProvider provideUseCaseProvider(VacationCardModule instance,
      UseCaseProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseProvider(impl));
  }
}
