/*
 * Supplies the selection command flow by resolving the result listener from its provider and
 * passing it to the dependencies module's runtime command method. The factory form defers that
 * lookup until get() runs, while the static method lets a caller pass a listener directly without
 * a factory instance.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionDependenciesModule_ProvideRuntimeCommandFactory implements Factory<Flow<SelectionCommand>> {
  // Module whose method builds the flow; in the component it is the same module instance every
  // dependencies binding uses.
  private final SelectionDependenciesModule module;

  private final Provider<SelectionResultListener<SelectionItem, Fragment>> resultListenerProvider;

  public SelectionDependenciesModule_ProvideRuntimeCommandFactory(
      SelectionDependenciesModule module,
      Provider<SelectionResultListener<SelectionItem, Fragment>> resultListenerProvider) {
    this.module = module;
    this.resultListenerProvider = resultListenerProvider;
  }

  @Override
  public Flow<SelectionCommand> get() {
    // The listener is resolved on every get(), and nothing is cached here, so any reuse of the
    // flow comes from the caller wrapping this factory.
    return provideRuntimeCommand(module, resultListenerProvider.get());
  }

  public static SelectionDependenciesModule_ProvideRuntimeCommandFactory create(
      SelectionDependenciesModule module,
      Provider<SelectionResultListener<SelectionItem, Fragment>> resultListenerProvider) {
    return new SelectionDependenciesModule_ProvideRuntimeCommandFactory(module, resultListenerProvider);
  }

  public static Flow<SelectionCommand> provideRuntimeCommand(SelectionDependenciesModule instance,
      SelectionResultListener<SelectionItem, Fragment> resultListener) {
    // A null from the module method becomes a NullPointerException here rather than being handed
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRuntimeCommand(resultListener));
  }
}
