/*
 * Fills the adapter and recyclerViewVisibilityDispatcher fields of an AddDocSelection from two
 * providers. injectMembers resolves each provider once per call and writes the values straight
 * into the fields, so those fields must be reachable from this package. The static inject methods
 * let a component set the same fields with values it already holds, without building this
 * injector.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDocSelection_MembersInjector implements MembersInjector<AddDocSelection> {
  private final Provider<AddDocItemAdapter> adapterProvider;

  private final Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider;

  public AddDocSelection_MembersInjector(Provider<AddDocItemAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    this.adapterProvider = adapterProvider;
    this.recyclerViewVisibilityDispatcherProvider = recyclerViewVisibilityDispatcherProvider;
  }

  public static MembersInjector<AddDocSelection> create(
      Provider<AddDocItemAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    return new AddDocSelection_MembersInjector(adapterProvider, recyclerViewVisibilityDispatcherProvider);
  }

  @Override
  public void injectMembers(AddDocSelection instance) {
    // The adapter is assigned before the dispatcher. Each get() may return a shared or a new
    // object, depending on how the supplied provider is scoped. Calling injectMembers again
    // overwrites both fields.
    injectAdapter(instance, adapterProvider.get());
    injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
  }

  // This is a plain assignment with no null check, so a null adapter is stored as given.
  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocSelection.adapter")
  public static void injectAdapter(AddDocSelection instance, AddDocItemAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocSelection.recyclerViewVisibilityDispatcher")
  public static void injectRecyclerViewVisibilityDispatcher(AddDocSelection instance,
      RecyclerViewVisibilityDispatcher recyclerViewVisibilityDispatcher) {
    instance.recyclerViewVisibilityDispatcher = recyclerViewVisibilityDispatcher;
  }
}
