/*
 * Wraps SelectionFragmentModule.provideStatementSelectionRecyclerViewAdapter as a Factory. Each
 * get call goes to the module anew and returns whatever it builds. The scope named in the metadata
 * takes effect only where the component wraps this factory in DoubleCheck, which keeps the first
 * adapter.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;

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
public final class SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory implements Factory<StatementSelectionRecyclerViewAdapter> {
  // Fixed at construction; the factory keeps no other state.
  private final SelectionFragmentModule module;

  public SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory(
      SelectionFragmentModule module) {
    this.module = module;
  }

  @Override
  public StatementSelectionRecyclerViewAdapter get() {
    return provideStatementSelectionRecyclerViewAdapter(module);
  }

  public static SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory create(
      SelectionFragmentModule module) {
    return new SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory(module);
  }

  // Passes the module's result through checkNotNullFromProvides, so a null adapter fails at once
  // with a NullPointerException instead of being injected into the fragment.
  public static StatementSelectionRecyclerViewAdapter provideStatementSelectionRecyclerViewAdapter(
      SelectionFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementSelectionRecyclerViewAdapter());
  }
}
