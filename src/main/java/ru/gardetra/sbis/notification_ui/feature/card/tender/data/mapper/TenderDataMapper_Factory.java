/*
 * Creates TenderDataMapper objects from three injected providers: a Context, a TenderMapperFactory
 * and a WebViewFeature. The constructor only stores them, and nothing is resolved until get. Get
 * reads all three and hands them to newInstance, which gives a fresh mapper on every call.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderDataMapper_Factory implements Factory<TenderDataMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<TenderMapperFactory> factoryProvider;

  private final Provider<WebViewFeature> webViewFeatureProvider;

  public TenderDataMapper_Factory(Provider<Context> contextProvider,
      Provider<TenderMapperFactory> factoryProvider,
      Provider<WebViewFeature> webViewFeatureProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.webViewFeatureProvider = webViewFeatureProvider;
  }

  @Override
  public TenderDataMapper get() {
    // The arguments are fetched left to right, context first, so a failure in the context provider
    // means the other two are never requested.
    return newInstance(contextProvider.get(), factoryProvider.get(), webViewFeatureProvider.get());
  }

  public static TenderDataMapper_Factory create(Provider<Context> contextProvider,
      Provider<TenderMapperFactory> factoryProvider,
      Provider<WebViewFeature> webViewFeatureProvider) {
    return new TenderDataMapper_Factory(contextProvider, factoryProvider, webViewFeatureProvider);
  }

  // Plain constructor call with no null checks of its own, for callers that already hold the three
  // values.
  public static TenderDataMapper newInstance(Context context, TenderMapperFactory factory,
      WebViewFeature webViewFeature) {
    return new TenderDataMapper(context, factory, webViewFeature);
  }
}
