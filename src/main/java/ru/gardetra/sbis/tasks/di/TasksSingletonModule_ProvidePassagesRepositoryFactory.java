/*
 * Supplies the PassagesRepository that TasksSingletonModule builds from Passages, PassagesApi, a
 * ResourceProvider and a ViewInteractorsHolder. Three of these arrive as Lazy handles made by
 * DoubleCheck.lazy, so the repository decides whether and when they are resolved. The
 * ViewInteractorsHolder is fetched eagerly, before the module call. The static
 * providePassagesRepository takes the same mix of Lazy and plain arguments and rejects a null
 * result.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.generated.Passages;
import ru.gardetra.sbis.tasks.generated.PassagesApi;
import ru.gardetra.sbis.tasks.repository.ViewInteractorsHolder;
import ru.gardetra.sbis.tasks.repository.base.PassagesRepository;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvidePassagesRepositoryFactory implements Factory<PassagesRepository> {
  private final TasksSingletonModule module;

  /**
   * get() never reads this directly and only wraps it into a Lazy, so Passages is resolved on the
   * repository's first Lazy.get().
   */
  private final Provider<Passages> passagesInstanceProvider;

  private final Provider<PassagesApi> passagesApiProvider;

  private final Provider<ResourceProvider> resourceProviderInstanceProvider;

  /**
   * The one input resolved up front on every get(); if it throws, the repository is not built.
   */
  private final Provider<ViewInteractorsHolder> viewInteractorsHolderProvider;

  public TasksSingletonModule_ProvidePassagesRepositoryFactory(TasksSingletonModule module,
      Provider<Passages> passagesInstanceProvider, Provider<PassagesApi> passagesApiProvider,
      Provider<ResourceProvider> resourceProviderInstanceProvider,
      Provider<ViewInteractorsHolder> viewInteractorsHolderProvider) {
    this.module = module;
    this.passagesInstanceProvider = passagesInstanceProvider;
    this.passagesApiProvider = passagesApiProvider;
    this.resourceProviderInstanceProvider = resourceProviderInstanceProvider;
    this.viewInteractorsHolderProvider = viewInteractorsHolderProvider;
  }

  @Override
  public PassagesRepository get() {
    // Each get() builds new Lazy wrappers, so memoization holds per repository: two calls yield
    // two sets of Lazies. Within one set, each Lazy calls its underlying provider at most once,
    // even under concurrent access.
    return providePassagesRepository(module, DoubleCheck.lazy(passagesInstanceProvider), DoubleCheck.lazy(passagesApiProvider), DoubleCheck.lazy(resourceProviderInstanceProvider), viewInteractorsHolderProvider.get());
  }

  public static TasksSingletonModule_ProvidePassagesRepositoryFactory create(
      TasksSingletonModule module, Provider<Passages> passagesInstanceProvider,
      Provider<PassagesApi> passagesApiProvider,
      Provider<ResourceProvider> resourceProviderInstanceProvider,
      Provider<ViewInteractorsHolder> viewInteractorsHolderProvider) {
    return new TasksSingletonModule_ProvidePassagesRepositoryFactory(module, passagesInstanceProvider, passagesApiProvider, resourceProviderInstanceProvider, viewInteractorsHolderProvider);
  }

  public static PassagesRepository providePassagesRepository(TasksSingletonModule instance,
      Lazy<Passages> passages, Lazy<PassagesApi> passagesApi,
      Lazy<ResourceProvider> resourceProviderInstance,
      ViewInteractorsHolder viewInteractorsHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providePassagesRepository(passages, passagesApi, resourceProviderInstance, viewInteractorsHolder));
  }
}
