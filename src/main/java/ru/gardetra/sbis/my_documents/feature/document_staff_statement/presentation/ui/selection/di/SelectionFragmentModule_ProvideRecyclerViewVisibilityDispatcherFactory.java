/*
 * Supplies RecyclerViewVisibilityDispatcher objects by calling
 * provideRecyclerViewVisibilityDispatcher on the SelectionFragmentModule it holds. get delegates
 * to the static method, which throws a NullPointerException if the module method returns null. The
 * factory itself caches nothing, so each get asks the module again. The single-instance behaviour
 * comes from DoubleCheck in the component.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory implements Factory<RecyclerViewVisibilityDispatcher> {
  private final SelectionFragmentModule module;

  public SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory(
      SelectionFragmentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewVisibilityDispatcher get() {
    return provideRecyclerViewVisibilityDispatcher(module);
  }

  public static SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory create(
      SelectionFragmentModule module) {
    return new SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory(module);
  }

  // Static, so a caller holding only a module can get a null-checked dispatcher without creating a
  // factory object.
  public static RecyclerViewVisibilityDispatcher provideRecyclerViewVisibilityDispatcher(
      SelectionFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewVisibilityDispatcher());
  }
}
