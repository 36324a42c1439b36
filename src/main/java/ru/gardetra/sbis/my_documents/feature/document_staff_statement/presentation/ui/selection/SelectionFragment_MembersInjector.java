/*
 * Injects two fields of a SelectionFragment, the statement selection list adapter and the
 * RecyclerViewVisibilityDispatcher, by assigning them directly. The objects come either from the
 * two Provider objects held here, through injectMembers, or from a caller that passes ready
 * objects to the static inject methods. DaggerSelectionFragmentComponent takes the static route
 * and calls those methods directly.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  // Supplies the adapter on each injectMembers call. Whether repeated calls return the same object
  // depends on the provider passed in, not on this class.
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

  // Calls each provider once per fragment, adapter first and dispatcher second. If the dispatcher
  // provider throws, the adapter field has already been assigned.
  @Override
  public void injectMembers(SelectionFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
  }

  // Writes the field directly, so SelectionFragment.adapter must stay non-private and visible from
  // this package. No null check is made here.
  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment.adapter")
  public static void injectAdapter(SelectionFragment instance,
      StatementSelectionRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment.recyclerViewVisibilityDispatcher")
  public static void injectRecyclerViewVisibilityDispatcher(SelectionFragment instance,
      RecyclerViewVisibilityDispatcher recyclerViewVisibilityDispatcher) {
    instance.recyclerViewVisibilityDispatcher = recyclerViewVisibilityDispatcher;
  }
}
