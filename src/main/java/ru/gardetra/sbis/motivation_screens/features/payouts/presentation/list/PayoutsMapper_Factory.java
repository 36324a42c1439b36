/*
 * Creates a PayoutsMapper whose only dependency is a ResourceProvider. get() takes that dependency
 * from its provider and passes it to the constructor through newInstance.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PayoutsMapper_Factory implements Factory<PayoutsMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public PayoutsMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PayoutsMapper get() {
    // The resource provider is resolved on each call, and each call constructs a new mapper.
    return newInstance(resourceProvider.get());
  }

  public static PayoutsMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new PayoutsMapper_Factory(resourceProvider);
  }

  public static PayoutsMapper newInstance(ResourceProvider resourceProvider) {
    // Plain constructor call, so unlike the module factories no null check is needed.
    return new PayoutsMapper(resourceProvider);
  }
}
