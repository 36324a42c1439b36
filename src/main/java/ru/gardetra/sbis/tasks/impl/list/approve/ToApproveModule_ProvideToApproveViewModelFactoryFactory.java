/*
 * Supplies the ToApproveViewModelFactory binding for the to-approve screen. It resolves six
 * dependencies through their providers and passes them, together with the ToApproveModule
 * instance, to the module's provideToApproveViewModelFactory method. get and the static
 * provideToApproveViewModelFactory share one path: get resolves each Provider and then delegates
 * to the static method, which calls the module and rejects a null result. Nothing is cached here,
 * so each get call builds a fresh factory object. Any reuse under the screen scope named in the
 * annotation must come from whatever wraps this factory.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToApproveModule_ProvideToApproveViewModelFactoryFactory implements Factory<ToApproveViewModelFactory> {
  // Module whose provideToApproveViewModelFactory method does the real construction. It is handed
  // in rather than created here, so one module instance serves every call.
  private final ToApproveModule module;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider;

  private final Provider<TasksDependency> tasksDependencyProvider;

  // Yields the ToApproveFragment itself, which is passed unchanged to the module method.
  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<FoldersProvider> foldersProvider;

  public ToApproveModule_ProvideToApproveViewModelFactoryFactory(ToApproveModule module,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<TasksDependency> tasksDependencyProvider,
      Provider<ToApproveFragment> fragmentProvider, Provider<FoldersProvider> foldersProvider) {
    this.module = module;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.tasksListActionsRepositoryProvider = tasksListActionsRepositoryProvider;
    this.tasksDependencyProvider = tasksDependencyProvider;
    this.fragmentProvider = fragmentProvider;
    this.foldersProvider = foldersProvider;
  }

  @Override
  public ToApproveViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, each once per call. If one of them throws, the later ones are never asked and the
    // module method is never reached.
    return provideToApproveViewModelFactory(module, userOfEnvironmentProvider.get(), tasksRepositoryProvider.get(), tasksListActionsRepositoryProvider.get(), tasksDependencyProvider.get(), fragmentProvider.get(), foldersProvider.get());
  }

  // Static constructor used to wire this binding. It only stores the providers and calls none of
  // them, so a provider need not be ready yet, as long as it works by the first get.
  public static ToApproveModule_ProvideToApproveViewModelFactoryFactory create(ToApproveModule module,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<TasksDependency> tasksDependencyProvider,
      Provider<ToApproveFragment> fragmentProvider, Provider<FoldersProvider> foldersProvider) {
    return new ToApproveModule_ProvideToApproveViewModelFactoryFactory(module, userOfEnvironmentProvider, tasksRepositoryProvider, tasksListActionsRepositoryProvider, tasksDependencyProvider, fragmentProvider, foldersProvider);
  }

  public static ToApproveViewModelFactory provideToApproveViewModelFactory(ToApproveModule instance,
      UserOfEnvironment userOfEnvironment, TasksRepository tasksRepository,
      TasksListActionsRepository tasksListActionsRepository, TasksDependency taskDependency,
      ToApproveFragment fragment, FoldersProvider foldersProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // factory fails here at the binding rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideToApproveViewModelFactory(userOfEnvironment, tasksRepository, tasksListActionsRepository, taskDependency, fragment, foldersProvider));
  }
}
