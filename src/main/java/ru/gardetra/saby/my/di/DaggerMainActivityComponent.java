/*
 * Builds the object graph that fills a MainActivity's fields. factory() returns a Factory, whose
 * create rejects a null common component and then constructs MainActivityComponentImpl with a
 * fresh MainActivityModule. The constructor's initialize step wraps the counters-repository
 * factory in DoubleCheck, so every inject call on one component hands out the same
 * CountersRepository. inject delegates to injectMainActivity, which takes that instance from the
 * provider and passes it to MainActivity_MembersInjector to set on the activity.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.saby.my.MainActivity;
import ru.gardetra.saby.my.MainActivity_MembersInjector;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.counter_provider.CountersRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  public static MainActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MainActivityComponent.Factory {
    private Factory() {
    }

    @Override
    public MainActivityComponent create(CommonSingletonComponent commonComponent) {
      // Fails here with a NullPointerException rather than at a later lookup.
      Preconditions.checkNotNull(commonComponent);
      return new MainActivityComponentImpl(new MainActivityModule(), commonComponent);
    }
  }

  public static final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private Provider<CountersRepository> provideCountersRepositoryProvider;

    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam,
        CommonSingletonComponent commonComponentParam) {

      initialize(mainActivityModuleParam, commonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final CommonSingletonComponent commonComponentParam) {
      // DoubleCheck memoizes the first result with thread-safe locking, so the module's
      // provideCountersRepository runs at most once per component instance, while a second
      // component gets its own repository.
      this.provideCountersRepositoryProvider = DoubleCheck.provider(MainActivityModule_ProvideCountersRepositoryFactory.create(mainActivityModuleParam));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Two activities injected from one component both receive the same repository object.
      MainActivity_MembersInjector.injectCountersRepository(instance, provideCountersRepositoryProvider.get());
      return instance;
    }
  }
}
