/*
 * Fills the two injectable fields of MotivationSalaryFilterFragment: its
 * RecyclerViewVisibilityDispatcher and its MotivationSalaryFilterAdapter. injectMembers pulls one
 * value from each provider and writes it straight into the field through the static inject
 * methods, which can also be called on their own. The fields must be visible from this package for
 * the direct assignments to compile, and they hold nothing until injectMembers runs on the
 * instance.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationSalaryFilterFragment_MembersInjector implements MembersInjector<MotivationSalaryFilterFragment> {
  private final Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider;

  private final Provider<MotivationSalaryFilterAdapter> adapterProvider;

  public MotivationSalaryFilterFragment_MembersInjector(
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider,
      Provider<MotivationSalaryFilterAdapter> adapterProvider) {
    this.recyclerViewVisibilityDispatcherProvider = recyclerViewVisibilityDispatcherProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MotivationSalaryFilterFragment> create(
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider,
      Provider<MotivationSalaryFilterAdapter> adapterProvider) {
    return new MotivationSalaryFilterFragment_MembersInjector(recyclerViewVisibilityDispatcherProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MotivationSalaryFilterFragment instance) {
    // The dispatcher is assigned before the adapter. Each call asks the providers again, so
    // injecting the same fragment twice overwrites both fields.
    injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // @InjectedFieldSignature records the fully qualified field that this method writes; the
  // assignment itself does no null check.
  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment.recyclerViewVisibilityDispatcher")
  public static void injectRecyclerViewVisibilityDispatcher(MotivationSalaryFilterFragment instance,
      RecyclerViewVisibilityDispatcher recyclerViewVisibilityDispatcher) {
    instance.recyclerViewVisibilityDispatcher = recyclerViewVisibilityDispatcher;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment.adapter")
  public static void injectAdapter(MotivationSalaryFilterFragment instance,
      MotivationSalaryFilterAdapter adapter) {
    instance.adapter = adapter;
  }
}
