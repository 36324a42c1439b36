/*
 * Sets the view model field of a TaskApproveFragment in one of two ways: injectMembers pulls one
 * value from the stored provider, or the generated component calls the static injectViewModel
 * directly with a value it already holds.
 */
package ru.gardetra.sbis.tasks.ui.task_approve;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TaskApproveFragment_MembersInjector implements MembersInjector<TaskApproveFragment> {
  private final Provider<TaskApproveViewModel> viewModelProvider;

  public TaskApproveFragment_MembersInjector(Provider<TaskApproveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TaskApproveFragment> create(
      Provider<TaskApproveViewModel> viewModelProvider) {
    return new TaskApproveFragment_MembersInjector(viewModelProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment.viewModel")
  public static void injectViewModel(TaskApproveFragment instance,
      TaskApproveViewModel viewModel) {
    // This is a direct field assignment, so the fragment's viewModel field can't be private and
    // must be visible in this package.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(TaskApproveFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
