/*
 * Supplies LocalMarketProvider instances to Dagger. The factory keeps the provider of market specs
 * it is built with, and each get() call reads the current collection from it and passes that
 * collection to a new LocalMarketProvider.
 */
package ru.gardetra.sbis.v_checker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Collection;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalMarketProvider_Factory implements Factory<LocalMarketProvider> {
  private final Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider;

  public LocalMarketProvider_Factory(Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider) {
    this.marketSpecsProvider = marketSpecsProvider;
  }

  @Override
  public LocalMarketProvider get() {
    // The collection is read on each call rather than once at construction, so each instance gets
    // whatever the provider returns at that moment.
    return newInstance(marketSpecsProvider.get());
  }

  public static LocalMarketProvider_Factory create(
      Provider<Collection<LocalMarketProvider.MarketSpec>> marketSpecsProvider) {
    return new LocalMarketProvider_Factory(marketSpecsProvider);
  }

  /**
   * Lets callers that already hold the spec collection build the provider directly, without
   * wrapping the collection in a Provider.
   */
  public static LocalMarketProvider newInstance(Collection<LocalMarketProvider.MarketSpec> markets) {
    return new LocalMarketProvider(markets);
  }
}
