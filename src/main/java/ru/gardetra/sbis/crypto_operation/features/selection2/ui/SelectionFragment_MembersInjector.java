/*
 * Sets the two injected fields of a SelectionFragment: the controller factory and the toolbar
 * controller. The injector keeps one Provider per field. injectMembers pulls a fresh value from
 * each Provider and passes it to a static setter that writes straight into the fragment's field,
 * so those fields must be reachable from this package. A component that already holds the values
 * can call the static setters directly.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionControllerAssistedFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionFragment_MembersInjector implements MembersInjector<SelectionFragment> {
  // Supplies the value written to SelectionFragment.controllerFactory, and is queried once per
  // injectMembers call.
  private final Provider<SelectionControllerAssistedFactory> controllerFactoryProvider;

  private final Provider<SelectionToolbarController> toolbarControllerProvider;

  public SelectionFragment_MembersInjector(
      Provider<SelectionControllerAssistedFactory> controllerFactoryProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<SelectionFragment> create(
      Provider<SelectionControllerAssistedFactory> controllerFactoryProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider) {
    return new SelectionFragment_MembersInjector(controllerFactoryProvider, toolbarControllerProvider);
  }

  // The fragment must be non-null, or the first field write throws NullPointerException. The
  // controller factory is fetched and set before the toolbar controller is fetched.
  @Override
  public void injectMembers(SelectionFragment instance) {
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment.controllerFactory")
  public static void injectControllerFactory(SelectionFragment instance,
      SelectionControllerAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment.toolbarController")
  public static void injectToolbarController(SelectionFragment instance,
      SelectionToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
