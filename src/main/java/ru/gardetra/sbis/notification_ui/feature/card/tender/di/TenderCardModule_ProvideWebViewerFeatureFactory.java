/*
 * Supplies the WebViewFeature that the tender data mapper uses, taking it from the module's
 * provideWebViewerFeature with the injected NotificationDependency. Nothing is resolved until get
 * runs. A null module result is rejected with a NullPointerException.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideWebViewerFeatureFactory implements Factory<WebViewFeature> {
  private final TenderCardModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public TenderCardModule_ProvideWebViewerFeatureFactory(TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WebViewFeature get() {
    // Each get repeats the dependency lookup and the module call. The component's DoubleCheck
    // wrapper is what keeps one WebViewFeature per component.
    return provideWebViewerFeature(module, dependencyProvider.get());
  }

  public static TenderCardModule_ProvideWebViewerFeatureFactory create(TenderCardModule module,
      Provider<NotificationDependency> dependencyProvider) {
    return new TenderCardModule_ProvideWebViewerFeatureFactory(module, dependencyProvider);
  }

  // Direct path for callers that already hold a NotificationDependency.
  public static WebViewFeature provideWebViewerFeature(TenderCardModule instance,
      NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewerFeature(dependency));
  }
}
