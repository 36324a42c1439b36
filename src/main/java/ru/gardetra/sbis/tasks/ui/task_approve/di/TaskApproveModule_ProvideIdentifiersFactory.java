/*
 * Adapts TaskApproveModule.provideIdentifiers to a Dagger Factory. Its get pulls the fragment from
 * its provider and calls the module, while the static provideIdentifiers form makes the same call
 * without a factory instance. The metadata marks the binding as FragmentScope with a Named
 * qualifier, and the component applies that scope by wrapping this factory in DoubleCheck.
 */
package ru.gardetra.sbis.tasks.ui.task_approve.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers;
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.ui.task_approve.di.FragmentScope")
public final class TaskApproveModule_ProvideIdentifiersFactory implements Factory<TaskIdentifiers> {
  private final TaskApproveModule module;

  private final Provider<TaskApproveFragment> fragmentProvider;

  public TaskApproveModule_ProvideIdentifiersFactory(TaskApproveModule module,
      Provider<TaskApproveFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskIdentifiers get() {
    return provideIdentifiers(module, fragmentProvider.get());
  }

  public static TaskApproveModule_ProvideIdentifiersFactory create(TaskApproveModule module,
      Provider<TaskApproveFragment> fragmentProvider) {
    return new TaskApproveModule_ProvideIdentifiersFactory(module, fragmentProvider);
  }

  public static TaskIdentifiers provideIdentifiers(TaskApproveModule instance,
      TaskApproveFragment fragment) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentifiers(fragment));
  }
}
