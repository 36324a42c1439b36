/*
 * Produces a PersonCardProvider for a binding whose qualifier metadata names javax.inject.Named
 * and whose scope metadata names NavigationScope. get() resolves the ApplicationDependency
 * provider on each call and passes the value to the static provideProfileInterface. That method
 * calls the module's method of the same name and rejects a null result. The class itself holds
 * only the module and the provider, with no cached value.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@ScopeMetadata("ru.gardetra.saby.my.di.NavigationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideProfileInterfaceFactory implements Factory<PersonCardProvider> {
  private final MainActivityModule module;

  // Resolved per get(), so each call sees whatever ApplicationDependency the provider yields at
  // that moment.
  private final Provider<ApplicationDependency> applicationDependencyProvider;

  public MainActivityModule_ProvideProfileInterfaceFactory(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    this.module = module;
    this.applicationDependencyProvider = applicationDependencyProvider;
  }

  @Override
  public PersonCardProvider get() {
    return provideProfileInterface(module, applicationDependencyProvider.get());
  }

  public static MainActivityModule_ProvideProfileInterfaceFactory create(MainActivityModule module,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    return new MainActivityModule_ProvideProfileInterfaceFactory(module, applicationDependencyProvider);
  }

  public static PersonCardProvider provideProfileInterface(MainActivityModule instance,
      ApplicationDependency applicationDependency) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInterface(applicationDependency));
  }
}
