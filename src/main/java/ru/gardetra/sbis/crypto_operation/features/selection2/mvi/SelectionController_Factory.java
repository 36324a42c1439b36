/*
 * Builds SelectionController objects from four values supplied by the caller (the fragment, an
 * ActivityResultLauncher for Intents, a view factory and an onViewProvided callback) plus two
 * injected ones, the SelectionPolicy list and SelectionStoreFactory. It implements no Provider
 * interface because get needs those values from the caller. newInstance passes all six to the
 * constructor in a fixed order, with the caller's values first.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionController_Factory {
  // The same policy list type is also injected into SelectionStoreFactory_Factory, so the
  // controller and the store each read it from their own provider.
  private final Provider<List<SelectionPolicy>> policiesProvider;

  private final Provider<SelectionStoreFactory> storeFactoryProvider;

  public SelectionController_Factory(Provider<List<SelectionPolicy>> policiesProvider,
      Provider<SelectionStoreFactory> storeFactoryProvider) {
    this.policiesProvider = policiesProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public SelectionController get(SelectionFragment fragment,
      ActivityResultLauncher<Intent> startActivityLauncher,
      Function1<? super View, SelectionView> viewFactory, Function0<Unit> onViewProvided) {
    // Both providers are read on every call, and the launcher and callbacks are passed through
    // unchanged.
    return newInstance(fragment, startActivityLauncher, viewFactory, onViewProvided, policiesProvider.get(), storeFactoryProvider.get());
  }

  public static SelectionController_Factory create(
      Provider<List<SelectionPolicy>> policiesProvider,
      Provider<SelectionStoreFactory> storeFactoryProvider) {
    return new SelectionController_Factory(policiesProvider, storeFactoryProvider);
  }

  public static SelectionController newInstance(SelectionFragment fragment,
      ActivityResultLauncher<Intent> startActivityLauncher,
      Function1<? super View, SelectionView> viewFactory, Function0<Unit> onViewProvided,
      List<SelectionPolicy> policies, SelectionStoreFactory storeFactory) {
    // Argument order must follow the SelectionController constructor exactly.
    return new SelectionController(fragment, startActivityLauncher, viewFactory, onViewProvided, policies, storeFactory);
  }
}
