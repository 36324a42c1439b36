/*
 * Wraps SelectionFragmentModule's provideRecyclerViewVisibilityDispatcher method as a Factory so
 * the component can ask it for instances. Each get() call passes through the static helper and
 * calls the module method again; it keeps no instance itself, and any caching comes from the
 * component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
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

  public static RecyclerViewVisibilityDispatcher provideRecyclerViewVisibilityDispatcher(
      SelectionFragmentModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null dispatcher
    // never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewVisibilityDispatcher());
  }
}
