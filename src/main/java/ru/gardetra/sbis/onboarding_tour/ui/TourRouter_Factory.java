/*
 * Supplies TourRouter objects to Dagger. The router has no dependencies, so one shared factory
 * object serves every caller. JVM class initialisation of InstanceHolder creates that object on
 * the first create call. get and newInstance build a new router on every call.
 */
package ru.gardetra.sbis.onboarding_tour.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourRouter_Factory implements Factory<TourRouter> {
  @Override
  public TourRouter get() {
    return newInstance();
  }

  public static TourRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourRouter newInstance() {
    return new TourRouter();
  }

  public static final class InstanceHolder {
    private static final TourRouter_Factory INSTANCE = new TourRouter_Factory();

    private InstanceHolder() {}
  }
}
