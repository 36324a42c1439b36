/*
 * Supplies the RecyclerViewVisibilityDispatcher for the salary filter screen through
 * MotivationSalaryFilterModule.provideRecyclerViewVisibilityDispatcher, which takes no arguments.
 * MotivationSalaryFilterFragment_MembersInjector writes a value of this type into the fragment's
 * recyclerViewVisibilityDispatcher field.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory implements Factory<RecyclerViewVisibilityDispatcher> {
  private final MotivationSalaryFilterModule module;

  public MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory(
      MotivationSalaryFilterModule module) {
    this.module = module;
  }
  @Override
  public RecyclerViewVisibilityDispatcher get() {
    // No instance is kept here, so repeated get() calls reach the module each time;
    // PersonCardFragmentScope appears only as metadata on the class.
    return provideRecyclerViewVisibilityDispatcher(module);
  }

  public static MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory create(
      MotivationSalaryFilterModule module) {
    return new MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory(module);
  }

  public static RecyclerViewVisibilityDispatcher provideRecyclerViewVisibilityDispatcher(
      MotivationSalaryFilterModule instance) {
    // The module may not return null; a null throws NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewVisibilityDispatcher());
  }
}
