/*
 * Adapts the module's provideFoldersProvider method to a Dagger Factory. get reads the fragment,
 * user environment and folders repository from their providers and hands them, with the module, to
 * the static helper, which rejects a null result. The scope metadata marks the binding as screen
 * scoped, and the component wraps this factory in DoubleCheck, so get runs at most once per
 * component.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideFoldersProviderFactory implements Factory<FoldersProvider> {
  private final TasksListModule module;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public TasksListModule_ProvideFoldersProviderFactory(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  // Each call reads the three providers again and calls the module again; caching happens only in
  // the DoubleCheck that wraps this factory.
  @Override
  public FoldersProvider get() {
    return provideFoldersProvider(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), foldersRepositoryProvider.get());
  }

  public static TasksListModule_ProvideFoldersProviderFactory create(TasksListModule module,
      Provider<TasksListFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new TasksListModule_ProvideFoldersProviderFactory(module, fragmentProvider, userOfEnvironmentProvider, foldersRepositoryProvider);
  }

  // Static so the module method can be called without a factory instance; checkNotNullFromProvides
  // throws a NullPointerException if the module returns null.
  public static FoldersProvider provideFoldersProvider(TasksListModule instance,
      TasksListFragment fragment, UserOfEnvironment userOfEnvironment,
      FoldersRepository foldersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersProvider(fragment, userOfEnvironment, foldersRepository));
  }
}
