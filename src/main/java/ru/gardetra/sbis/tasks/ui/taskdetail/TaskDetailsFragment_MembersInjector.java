/*
 * Supplies a TaskDetailsFragment with its DocumentInterface through the fragment's
 * injectDependencies$tasks_release method. injectMembers reads one value from the provider for
 * each fragment it fills.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.document.DocumentInterface;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  private final Provider<DocumentInterface> documentInterfaceProvider;

  public TaskDetailsFragment_MembersInjector(
      Provider<DocumentInterface> documentInterfaceProvider) {
    this.documentInterfaceProvider = documentInterfaceProvider;
  }

  public static MembersInjector<TaskDetailsFragment> create(
      Provider<DocumentInterface> documentInterfaceProvider) {
    return new TaskDetailsFragment_MembersInjector(documentInterfaceProvider);
  }

  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    // A new provider value is fetched for every injected fragment.
    injectInjectDependencies$tasks_release(instance, documentInterfaceProvider.get());
  }

  public static void injectInjectDependencies$tasks_release(TaskDetailsFragment instance,
      DocumentInterface documentInterface) {
    instance.injectDependencies$tasks_release(documentInterface);
  }
}
