/*
 * Adapts TaskApproveModule.provideViewModel to a Dagger Factory. Its get reads the fragment and
 * the TaskApproveVMFactory from their providers and passes both to the module, which builds the
 * view model. It carries FragmentScope metadata but does no caching itself, leaving that to the
 * DoubleCheck wrapper in the component.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment;
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.ui.task_approve.di.FragmentScope")
public final class TaskApproveModule_ProvideViewModelFactory implements Factory<TaskApproveViewModel> {
  private final TaskApproveModule module;

  private final Provider<TaskApproveFragment> fragmentProvider;

  private final Provider<TaskApproveVMFactory> factoryProvider;

  public TaskApproveModule_ProvideViewModelFactory(TaskApproveModule module,
      Provider<TaskApproveFragment> fragmentProvider,
      Provider<TaskApproveVMFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TaskApproveViewModel get() {
    // Each call reads both providers again, and the VM factory provider is unscoped, so using this
    // class without a cache would build a new TaskApproveVMFactory every time.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TaskApproveModule_ProvideViewModelFactory create(TaskApproveModule module,
      Provider<TaskApproveFragment> fragmentProvider,
      Provider<TaskApproveVMFactory> factoryProvider) {
    return new TaskApproveModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TaskApproveViewModel provideViewModel(TaskApproveModule instance,
      TaskApproveFragment fragment, TaskApproveVMFactory factory) {
    // A null view model returned by the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
