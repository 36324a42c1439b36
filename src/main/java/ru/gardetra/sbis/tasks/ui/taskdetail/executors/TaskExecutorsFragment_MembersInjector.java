/*
 * Fills the fragment's injected members for Dagger: injectMembers fetches a PersonCardProvider
 * from its provider and hands it to the fragment through injectParent.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.executors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@DaggerGenerated
@QualifierMetadata
public final class TaskExecutorsFragment_MembersInjector implements MembersInjector<TaskExecutorsFragment> {
  private final Provider<PersonCardProvider> personCardProvider;

  public TaskExecutorsFragment_MembersInjector(Provider<PersonCardProvider> personCardProvider) {
    this.personCardProvider = personCardProvider;
  }

  public static MembersInjector<TaskExecutorsFragment> create(
      Provider<PersonCardProvider> personCardProvider) {
    return new TaskExecutorsFragment_MembersInjector(personCardProvider);
  }

  @Override
  public void injectMembers(TaskExecutorsFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever instance it
    // returns at that moment.
    injectInjectParent(instance, personCardProvider.get());
  }

  /**
   * Static helper that lets the component perform the method injection without holding an injector
   * instance.
   */
  public static void injectInjectParent(TaskExecutorsFragment instance,
      PersonCardProvider personCardProvider) {
    instance.injectParent(personCardProvider);
  }
}
