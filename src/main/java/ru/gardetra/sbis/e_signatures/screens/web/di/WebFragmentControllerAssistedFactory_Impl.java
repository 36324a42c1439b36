/*
 * Adapts WebController_Factory to the WebFragmentControllerAssistedFactory interface. create
 * passes the fragment, lifecycle owner and view-producing function given at call time to the
 * delegate, which adds its injected dependencies and returns a WebController.
 */
package ru.gardetra.sbis.e_signatures.screens.web.di;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebController;
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebController_Factory;
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebView;
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebFragmentControllerAssistedFactory_Impl implements WebFragmentControllerAssistedFactory {
  private final WebController_Factory delegateFactory;

  public WebFragmentControllerAssistedFactory_Impl(WebController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<WebFragmentControllerAssistedFactory> createFactoryProvider(
      WebController_Factory delegateFactory) {
    // Wraps one instance as a constant provider, so every get() yields the same assisted factory.
    return InstanceFactory.create(new WebFragmentControllerAssistedFactory_Impl(delegateFactory));
  }

  @Override
  public WebController create(WebContainerFragment lifecycleFragment, LifecycleOwner lifecycleOwner,
      Function1<? super View, WebView> webViewProvider) {
    // The three runtime arguments reach the delegate unchanged and in the same order.
    return delegateFactory.get(lifecycleFragment, lifecycleOwner, webViewProvider);
  }

  // Builds the same single-instance provider as createFactoryProvider, but typed as
  // javax.inject.Provider for callers that use that interface.
  public static javax.inject.Provider<WebFragmentControllerAssistedFactory> create(
      WebController_Factory delegateFactory) {
    return InstanceFactory.create(new WebFragmentControllerAssistedFactory_Impl(delegateFactory));
  }
}
