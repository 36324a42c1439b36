/*
 * Builds the object graph that fills a SelectionFragment's list adapter and visibility dispatcher
 * fields. Builder takes an optional SelectionFragmentModule, falls back to a new one, and passes
 * it to SelectionFragmentComponentImpl. Its initialize step wraps each module factory in a
 * DoubleCheck provider, which caches the first result. inject then reads both providers and writes
 * their instances into the fragment through SelectionFragment_MembersInjector.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment;
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionFragment_MembersInjector;

@DaggerGenerated
public final class DaggerSelectionFragmentComponent {
  private DaggerSelectionFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the graph uses a default-constructed
   * SelectionFragmentModule.
   */
  public static SelectionFragmentComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private SelectionFragmentModule selectionFragmentModule;

    private Builder() {
    }

    public Builder selectionFragmentModule(SelectionFragmentModule selectionFragmentModule) {
      // Passing null throws here at once, rather than being replaced by the default module in
      // build().
      this.selectionFragmentModule = Preconditions.checkNotNull(selectionFragmentModule);
      return this;
    }

    public SelectionFragmentComponent build() {
      // The default module is only created when none was supplied, so an explicitly set module is
      // never overwritten.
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

    private SelectionFragmentComponentImpl(SelectionFragmentModule selectionFragmentModule) {

      initialize(selectionFragmentModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectionFragmentModule selectionFragmentModule) {
      // DoubleCheck keeps the first instance it gets, so every inject on one component receives
      // the same adapter and dispatcher, while a second component built from the same module makes
      // its own pair.
      this.provideStatementSelectionRecyclerViewAdapterProvider = DoubleCheck.provider(SelectionFragmentModule_ProvideStatementSelectionRecyclerViewAdapterFactory.create(selectionFragmentModule));
      this.provideRecyclerViewVisibilityDispatcherProvider = DoubleCheck.provider(SelectionFragmentModule_ProvideRecyclerViewVisibilityDispatcherFactory.create(selectionFragmentModule));
    }

    @Override
    public void inject(SelectionFragment selectionFragment) {
      injectSelectionFragment(selectionFragment);
    }

    private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
      // Both providers are set in the constructor through initialize, so they are ready before any
      // inject call; the adapter is fetched and injected before the dispatcher.
      SelectionFragment_MembersInjector.injectAdapter(instance, provideStatementSelectionRecyclerViewAdapterProvider.get());
      SelectionFragment_MembersInjector.injectRecyclerViewVisibilityDispatcher(instance, provideRecyclerViewVisibilityDispatcherProvider.get());
      return instance;
    }
  }
}
