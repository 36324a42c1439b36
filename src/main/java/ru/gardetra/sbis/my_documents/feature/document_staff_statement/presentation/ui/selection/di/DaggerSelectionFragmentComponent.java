/*
 * Builds the dependency graph for the selection fragment. A Builder takes an optional
 * SelectionFragmentModule, falls back to a new one when none is given, and produces a
 * SelectionFragmentComponentImpl. The component wraps the module's two provider factories in
 * DoubleCheck, so one component hands out a single adapter and a single visibility dispatcher.
 * Each is created on first use and reused for every later inject call. inject then assigns both to
 * the fragment through the static methods of SelectionFragment_MembersInjector.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSelectionFragmentComponent {
  private DaggerSelectionFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SelectionFragmentComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private SelectionFragmentModule selectionFragmentModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException from Preconditions.checkNotNull, so a module can be
     * replaced but never cleared back to the default.
     */
    public Builder selectionFragmentModule(SelectionFragmentModule selectionFragmentModule) {
      this.selectionFragmentModule = Preconditions.checkNotNull(selectionFragmentModule);
      return this;
    }

    public SelectionFragmentComponent build() {
      // Without an explicit module a fresh SelectionFragmentModule is created, which is what
      // create() relies on.
      if (selectionFragmentModule == null) {
        this.selectionFragmentModule = new SelectionFragmentModule();
      }
      return new SelectionFragmentComponentImpl(selectionFragmentModule);
    }
  }

  public static final class SelectionFragmentComponentImpl implements SelectionFragmentComponent {
    private final SelectionFragmentComponentImpl selectionFragmentComponentImpl = this;

    private Provider<StatementSelectionRecyclerViewAdapter> provideStatementSelectionRecyclerViewAdapterProvider;

    private Provider<RecyclerViewVisibilityDispatcher> provideRecyclerViewVisibilityDispatcherProvider;

    private SelectionFragmentComponentImpl(SelectionFragmentModule selectionFragmentModuleParam) {

      initialize(selectionFragmentModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionFragmentModule selectionFragmentModuleParam) {
      // DoubleCheck memoizes the factory result. Two fragments injected through the same component
      // get the same adapter object, while two separately built components each create their own.
      this.provideStatementSelectionRecyclerViewAdapterProvider = DoubleCheck.provider(SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory.create(selectionFragmentModuleParam));
      this.provideRecyclerViewVisibilityDispatcherProvider = DoubleCheck.provider(SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory.create(selectionFragmentModuleParam));
    }

    @Override
    public void inject(SelectionFragment selectionFragment) {
      injectSelectionFragment(selectionFragment);
    }

    /**
     * The adapter is resolved and assigned before the dispatcher, and the method returns the same
     * instance it was given.
     */
    private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
      SelectionFragment_MembersInjector.injectAdapter(instance, provideStatementSelectionRecyclerViewAdapterProvider.get());
      SelectionFragment_MembersInjector.injectRecyclerViewVisibilityDispatcher(instance, provideRecyclerViewVisibilityDispatcherProvider.get());
      return instance;
    }
  }
}
