/*
 * Implements StubControllerAssistedFactory by forwarding to StubController_Factory: the caller
 * supplies the per-screen values (fragment, data issue reason, view factory) and the delegate adds
 * the injected services. Both static creators wrap one new instance in InstanceFactory, so every
 * lookup through the returned provider yields that same object. The two creators differ only in
 * whether the returned Provider type is Dagger's own or javax.inject.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubController;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi.StubView;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StubControllerAssistedFactory_Impl implements StubControllerAssistedFactory {
  private final StubController_Factory delegateFactory;

  public StubControllerAssistedFactory_Impl(StubController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<StubControllerAssistedFactory> createFactoryProvider(
      StubController_Factory delegateFactory) {
    return InstanceFactory.create(new StubControllerAssistedFactory_Impl(delegateFactory));
  }

  @Override
  public StubController create(StubFragment fragment, SelectionDataIssueReason dataIssue,
      Function1<? super View, StubView> viewFactory) {
    // Argument order matches StubController_Factory.get, which forwards these values as the first
    // three constructor parameters.
    return delegateFactory.get(fragment, dataIssue, viewFactory);
  }

  public static javax.inject.Provider<StubControllerAssistedFactory> create(StubController_Factory delegateFactory) {
    return InstanceFactory.create(new StubControllerAssistedFactory_Impl(delegateFactory));
  }
}
