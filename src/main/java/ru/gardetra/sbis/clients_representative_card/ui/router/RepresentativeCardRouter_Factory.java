/*
 * Dagger factory that builds a RepresentativeCardRouter from a ClientsFeature. get() pulls a
 * ClientsFeature from the injected provider on every call and hands it to newInstance, so each
 * call yields a new router unless the provider itself returns a shared feature.
 */
package ru.gardetra.sbis.clients_representative_card.ui.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepresentativeCardRouter_Factory implements Factory<RepresentativeCardRouter> {
  /**
   * Source of the router's only constructor argument, read lazily in get() rather than at
   * construction.
   */
  private final Provider<ClientsFeature> clientsFeatureProvider;

  public RepresentativeCardRouter_Factory(Provider<ClientsFeature> clientsFeatureProvider) {
    this.clientsFeatureProvider = clientsFeatureProvider;
  }

  @Override
  public RepresentativeCardRouter get() {
    // The provider is queried here, so any failure it raises surfaces at router creation time.
    return newInstance(clientsFeatureProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the provider and does not
   * call it.
   */
  public static RepresentativeCardRouter_Factory create(
      Provider<ClientsFeature> clientsFeatureProvider) {
    return new RepresentativeCardRouter_Factory(clientsFeatureProvider);
  }

  /**
   * Builds the router directly from a ready ClientsFeature, bypassing any provider.
   */
  public static RepresentativeCardRouter newInstance(ClientsFeature clientsFeature) {
    return new RepresentativeCardRouter(clientsFeature);
  }
}
