/*
 * Wraps SelectionFragmentModule's provideStatementSelectionRecyclerViewAdapter method as a Factory
 * so the component can request adapters. Each get() goes through the static helper and calls the
 * module again, with no stored instance; one adapter per component comes only from the DoubleCheck
 * wrapper the component places around this factory.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory implements Factory<StatementSelectionRecyclerViewAdapter> {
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

  public static StatementSelectionRecyclerViewAdapter provideStatementSelectionRecyclerViewAdapter(
      SelectionFragmentModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails at once
    // instead of leaving the fragment with a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideStatementSelectionRecyclerViewAdapter());
  }
}
