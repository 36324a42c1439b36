/*
 * Builds WebController objects by combining three values the caller passes at call time (the
 * fragment, a lifecycle owner and a function that turns a View into a WebView) with a
 * WebStoreFactory taken from a Dagger provider. The static create method wraps the provider, and
 * get adds the provider's value before delegating to newInstance.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.web.mvi.store.WebStoreFactory;
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebController_Factory {
  private final Provider<WebStoreFactory> webStoreFactoryProvider;

  public WebController_Factory(Provider<WebStoreFactory> webStoreFactoryProvider) {
    this.webStoreFactoryProvider = webStoreFactoryProvider;
  }

  public static WebController_Factory create(Provider<WebStoreFactory> webStoreFactoryProvider) {
    return new WebController_Factory(webStoreFactoryProvider);
  }

  /**
   * Static path for callers that already hold all four values; get ends up here, so the
   * constructor call lives in one place.
   */
  public static WebController newInstance(WebContainerFragment view, LifecycleOwner lifecycleOwner,
      Function1<? super View, WebView> webViewFactory, WebStoreFactory webStoreFactory) {
    return new WebController(view, lifecycleOwner, webViewFactory, webStoreFactory);
  }

  public WebController get(WebContainerFragment view, LifecycleOwner lifecycleOwner,
      Function1<? super View, WebView> webViewFactory) {
    // The provider is asked again on each call, so whether two controllers share one
    // WebStoreFactory depends on how that provider is bound, not on this class.
    return newInstance(view, lifecycleOwner, webViewFactory, webStoreFactoryProvider.get());
  }
}
