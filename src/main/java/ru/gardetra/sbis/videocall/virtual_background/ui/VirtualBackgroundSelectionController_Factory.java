/*
 * Builds VirtualBackgroundSelectionController objects that need a
 * VirtualBackgroundSelectionFragment given at call time, along with four injected dependencies.
 * The factory stores providers for a view-building function, a store factory, a router and a files
 * picker factory. get(fragment) reads each provider once and forwards the values, together with
 * the fragment, to newInstance, which calls the controller constructor. Unlike the two factories
 * above, this class does not implement Factory, because its get takes an argument.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory;
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment;
import ru.gardetra.sbis.videocall.virtual_background.store.VirtualBackgroundSelectionStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualBackgroundSelectionController_Factory {
  // Supplies a function from a View to a VirtualBackgroundSelectionView. The wildcards let it hold
  // a function that accepts any supertype of View or returns any subtype of
  // VirtualBackgroundSelectionView.
  private final Provider<Function1<? super View, ? extends VirtualBackgroundSelectionView>> viewFactoryProvider;

  private final Provider<VirtualBackgroundSelectionStoreFactory> storeFactoryProvider;

  private final Provider<VirtualBackgroundScreenRouter> routerProvider;

  private final Provider<SbisFilesPickerFactory> filesPickerFactoryProvider;

  public VirtualBackgroundSelectionController_Factory(
      Provider<Function1<? super View, ? extends VirtualBackgroundSelectionView>> viewFactoryProvider,
      Provider<VirtualBackgroundSelectionStoreFactory> storeFactoryProvider,
      Provider<VirtualBackgroundScreenRouter> routerProvider,
      Provider<SbisFilesPickerFactory> filesPickerFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.filesPickerFactoryProvider = filesPickerFactoryProvider;
  }

  public VirtualBackgroundSelectionController get(VirtualBackgroundSelectionFragment fragment) {
    // Each call fetches fresh values from all four providers in argument order. Two calls with the
    // same fragment therefore still build two separate controllers.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), filesPickerFactoryProvider.get());
  }

  // Only wraps the providers without reading them; nothing is resolved until get is called.
  public static VirtualBackgroundSelectionController_Factory create(
      Provider<Function1<? super View, ? extends VirtualBackgroundSelectionView>> viewFactoryProvider,
      Provider<VirtualBackgroundSelectionStoreFactory> storeFactoryProvider,
      Provider<VirtualBackgroundScreenRouter> routerProvider,
      Provider<SbisFilesPickerFactory> filesPickerFactoryProvider) {
    return new VirtualBackgroundSelectionController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, filesPickerFactoryProvider);
  }

  public static VirtualBackgroundSelectionController newInstance(
      VirtualBackgroundSelectionFragment fragment,
      Function1<? super View, ? extends VirtualBackgroundSelectionView> viewFactory,
      VirtualBackgroundSelectionStoreFactory storeFactory, VirtualBackgroundScreenRouter router,
      SbisFilesPickerFactory filesPickerFactory) {
    return new VirtualBackgroundSelectionController(fragment, viewFactory, storeFactory, router, filesPickerFactory);
  }
}
