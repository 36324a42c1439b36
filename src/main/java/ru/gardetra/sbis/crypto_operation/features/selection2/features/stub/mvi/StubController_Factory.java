/*
 * Builds StubController objects whose constructor mixes runtime arguments with injected ones. get
 * takes the fragment, the data issue reason and the view factory from the caller, then reads
 * NetworkUtils, SelectionHost, SelectionToolbarController and StubStoreFactory from its four
 * providers. It implements no Provider interface because get needs three values from the caller.
 * StubControllerAssistedFactory_Impl wraps it so it can be injected.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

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
public final class StubController_Factory {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<SelectionToolbarController> toolbarControllerProvider;

  // Yields StubStoreFactory, the feature's own store factory, not the mvikotlin StoreFactory that
  // StubStoreFactory_Factory passes into it.
  private final Provider<StubStoreFactory> storeFactoryProvider;

  public StubController_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<StubStoreFactory> storeFactoryProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.selectionHostProvider = selectionHostProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public StubController get(StubFragment parent, SelectionDataIssueReason dataIssue,
      Function1<? super View, StubView> viewFactory) {
    // Each call reads all four providers afresh, so two controllers share a service only if that
    // provider itself returns a shared instance.
    return newInstance(parent, dataIssue, viewFactory, networkUtilsProvider.get(), selectionHostProvider.get(), toolbarControllerProvider.get(), storeFactoryProvider.get());
  }

  public static StubController_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<StubStoreFactory> storeFactoryProvider) {
    return new StubController_Factory(networkUtilsProvider, selectionHostProvider, toolbarControllerProvider, storeFactoryProvider);
  }

  public static StubController newInstance(StubFragment parent,
      SelectionDataIssueReason dataIssue, Function1<? super View, StubView> viewFactory,
      NetworkUtils networkUtils, SelectionHost selectionHost,
      SelectionToolbarController toolbarController, StubStoreFactory storeFactory) {
    // Constructor order is runtime arguments first and injected services after, so a change to the
    // StubController signature requires both this call and get to match.
    return new StubController(parent, dataIssue, viewFactory, networkUtils, selectionHost, toolbarController, storeFactory);
  }
}
