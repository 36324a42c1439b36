/*
 * Fills the injectable fields of an already created SelectionFragment: injectMembers takes an
 * adapter and a RecyclerViewVisibilityDispatcher from its providers and writes them into the
 * fragment through two static setters. The setters can also be called on their own, which lets a
 * caller set one field without going through the providers. The fragment's fields keep whatever
 * values they had until injectMembers or a setter runs, so injection must happen before the
 * fragment uses either of them.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  private final Provider<StatementSelectionRecyclerViewAdapter> adapterProvider;

  private final Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider;

  public SelectionFragment_MembersInjector(
      Provider<StatementSelectionRecyclerViewAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    this.adapterProvider = adapterProvider;
    this.recyclerViewVisibilityDispatcherProvider = recyclerViewVisibilityDispatcherProvider;
  }

  public static MembersInjector<SelectionFragment> create(
      Provider<StatementSelectionRecyclerViewAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    return new SelectionFragment_MembersInjector(adapterProvider, recyclerViewVisibilityDispatcherProvider);
  }

  @Override
  public void injectMembers(SelectionFragment instance) {
    // The adapter is set before the dispatcher; if the dispatcher provider throws, the fragment is
    // left with only its adapter assigned.
    injectAdapter(instance, adapterProvider.get());
    injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment.adapter")
  public static void injectAdapter(SelectionFragment instance,
      StatementSelectionRecyclerViewAdapter adapter) {
    // Plain field assignment with no null check, so the field must be visible from this package
    // and a null argument simply sets it to null.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment.recyclerViewVisibilityDispatcher")
  public static void injectRecyclerViewVisibilityDispatcher(SelectionFragment instance,
      RecyclerViewVisibilityDispatcher recyclerViewVisibilityDispatcher) {
    // Overwrites any dispatcher already held, so calling injectMembers twice replaces both fields
    // with new provider results.
    instance.recyclerViewVisibilityDispatcher = recyclerViewVisibilityDispatcher;
  }
}
