/*
 * Builds Executor instances for the organisation-selection store. It takes a SelectOrgRepository
 * from its provider each time get is called. The static create and newInstance methods let a
 * Dagger component either wire up this factory or build an Executor directly from a repository it
 * already has.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<SelectOrgRepository> repositoryProvider;

  public Executor_Factory(Provider<SelectOrgRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Executor get() {
    // The provider is asked again on each call, so whether executors share a repository depends on
    // how that provider is scoped; no Executor is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static Executor_Factory create(Provider<SelectOrgRepository> repositoryProvider) {
    return new Executor_Factory(repositoryProvider);
  }

  public static Executor newInstance(SelectOrgRepository repository) {
    return new Executor(repository);
  }
}
