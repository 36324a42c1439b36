/*
 * Builds a RatingsListStoreFactory from six values: the fragment, an MVIKotlin StoreFactory, the
 * open arguments, a month as a Date, a person UUID and a factory for RatingsListSelectionResult.
 * The create method captures six providers. Each get call draws one value from every provider and
 * passes them to newInstance, which calls the constructor. No value is held between calls, so two
 * get calls yield two separate store factories unless the caller caches them.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.ratings.RatingsListSelectionResult;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsListStoreFactory_Factory implements Factory<RatingsListStoreFactory> {
  private final Provider<RatingsListFragment> fragmentProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  /**
   * Supplies the Date passed as the month of ratings; the provider alone decides whether each call
   * returns the same Date object.
   */
  private final Provider<Date> monthOfRatingsProvider;

  /**
   * Supplies the UUID of the person the store factory is built for, handed to the constructor
   * unchanged.
   */
  private final Provider<UUID> personUUIDProvider;

  private final Provider<RatingsListSelectionResult.Factory> resultFactoryProvider;

  public RatingsListStoreFactory_Factory(Provider<RatingsListFragment> fragmentProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<Date> monthOfRatingsProvider, Provider<UUID> personUUIDProvider,
      Provider<RatingsListSelectionResult.Factory> resultFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.monthOfRatingsProvider = monthOfRatingsProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.resultFactoryProvider = resultFactoryProvider;
  }

  @Override
  public RatingsListStoreFactory get() {
    // Each provider is asked once per call, in the same order as the constructor parameters.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), openArgsProvider.get(), monthOfRatingsProvider.get(), personUUIDProvider.get(), resultFactoryProvider.get());
  }

  public static RatingsListStoreFactory_Factory create(
      Provider<RatingsListFragment> fragmentProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<Date> monthOfRatingsProvider, Provider<UUID> personUUIDProvider,
      Provider<RatingsListSelectionResult.Factory> resultFactoryProvider) {
    return new RatingsListStoreFactory_Factory(fragmentProvider, storeFactoryProvider, openArgsProvider, monthOfRatingsProvider, personUUIDProvider, resultFactoryProvider);
  }

  public static RatingsListStoreFactory newInstance(RatingsListFragment fragment,
      StoreFactory storeFactory, FragmentOpenArgs openArgs, Date monthOfRatings, UUID personUUID,
      RatingsListSelectionResult.Factory resultFactory) {
    return new RatingsListStoreFactory(fragment, storeFactory, openArgs, monthOfRatings, personUUID, resultFactory);
  }
}
