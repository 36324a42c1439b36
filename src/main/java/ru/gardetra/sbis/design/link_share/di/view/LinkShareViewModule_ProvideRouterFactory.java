/*
 * Adapts LinkShareViewModule.provideRouter to Dagger's Factory interface: get fetches a
 * WebViewFeature from its provider and passes it, together with the module, to the static
 * provideRouter, which rejects a null result. The factory does no caching of its own; the scope
 * metadata names LinkShareViewScope, and the component wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

@ScopeMetadata("ru.gardetra.sbis.design.link_share.di.view.LinkShareViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkShareViewModule_ProvideRouterFactory implements Factory<LinkShareRouter> {
  private final LinkShareViewModule module;

  private final Provider<WebViewFeature> webViewFeatureProvider;

  public LinkShareViewModule_ProvideRouterFactory(LinkShareViewModule module,
      Provider<WebViewFeature> webViewFeatureProvider) {
    this.module = module;
    this.webViewFeatureProvider = webViewFeatureProvider;
  }

  @Override
  public LinkShareRouter get() {
    // A WebViewFeature is requested on every get call, before the module method runs.
    return provideRouter(module, webViewFeatureProvider.get());
  }

  public static LinkShareViewModule_ProvideRouterFactory create(LinkShareViewModule module,
      Provider<WebViewFeature> webViewFeatureProvider) {
    return new LinkShareViewModule_ProvideRouterFactory(module, webViewFeatureProvider);
  }

  public static LinkShareRouter provideRouter(LinkShareViewModule instance,
      WebViewFeature webViewFeature) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(webViewFeature));
  }
}
