/*
 * Factory for RatingsDetailsStubFactory, which takes no dependencies.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class RatingsDetailsStubFactory_Factory implements Factory<RatingsDetailsStubFactory> {
  @Override
  public RatingsDetailsStubFactory get() {
    // Returns a new object each time. The single instance per scope comes from the DoubleCheck
    // wrapper in the component.
    return newInstance();
  }

  public static RatingsDetailsStubFactory_Factory create() {
    // The stateless factory itself is shared: the holder class creates it once, on first use,
    // through Java class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static RatingsDetailsStubFactory newInstance() {
    return new RatingsDetailsStubFactory();
  }

  public static final class InstanceHolder {
    private static final RatingsDetailsStubFactory_Factory INSTANCE = new RatingsDetailsStubFactory_Factory();

    private InstanceHolder() {
    }
  }
}
