/*
 * Fills MainActivity's countersRepository field. create wraps a Provider, injectMembers asks it
 * for a CountersRepository on each call, and the static injectCountersRepository only assigns the
 * field, so it can also be called directly with a ready instance.
 */
package ru.gardetra.saby.my;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.counter_provider.CountersRepository;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CountersRepository> countersRepositoryProvider;

  public MainActivity_MembersInjector(Provider<CountersRepository> countersRepositoryProvider) {
    this.countersRepositoryProvider = countersRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CountersRepository> countersRepositoryProvider) {
    return new MainActivity_MembersInjector(countersRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether two activities share one repository depends
    // on the provider passed in.
    injectCountersRepository(instance, countersRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.saby.my.MainActivity.countersRepository")
  public static void injectCountersRepository(MainActivity instance,
      CountersRepository countersRepository) {
    instance.countersRepository = countersRepository;
  }
}
