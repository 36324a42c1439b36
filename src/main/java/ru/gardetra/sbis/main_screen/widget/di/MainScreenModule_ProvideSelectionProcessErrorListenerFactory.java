/*
 * Builds the SelectionProcessErrorListener from a SelectionController through
 * MainScreenModule.provideSelectionProcessErrorListener. Each get() resolves the controller
 * provider once, calls the module and rejects a null result with a NullPointerException.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController;
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListener;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSelectionProcessErrorListenerFactory implements Factory<SelectionProcessErrorListener> {
  private final MainScreenModule module;

  // Called on every get(). Whether successive listeners share one controller depends on what this
  // provider returns, because this factory does not cache.
  private final Provider<SelectionController> selectionControllerProvider;

  public MainScreenModule_ProvideSelectionProcessErrorListenerFactory(MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider) {
    this.module = module;
    this.selectionControllerProvider = selectionControllerProvider;
  }

  @Override
  public SelectionProcessErrorListener get() {
    // The controller is resolved before the module runs, so a failure while building the
    // controller surfaces here and no listener is created.
    return provideSelectionProcessErrorListener(module, selectionControllerProvider.get());
  }

  public static MainScreenModule_ProvideSelectionProcessErrorListenerFactory create(
      MainScreenModule module,
      Provider<SelectionController> selectionControllerProvider) {
    return new MainScreenModule_ProvideSelectionProcessErrorListenerFactory(module, selectionControllerProvider);
  }

  public static SelectionProcessErrorListener provideSelectionProcessErrorListener(
      MainScreenModule instance, SelectionController selectionController) {
    // Turns a null return from the module method into a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionProcessErrorListener(selectionController));
  }
}
