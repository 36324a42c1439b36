/*
 * Provides ToolbarDataMapper objects for AchievementsFragmentScope. Each is built around a
 * ResourceProvider taken from its provider at the moment get() is called, not when the factory is
 * created.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarDataMapper_Factory implements Factory<ToolbarDataMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public ToolbarDataMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ToolbarDataMapper get() {
    // No caching here: each call queries the resource provider and wraps the result in a new
    // mapper.
    return newInstance(resourceProvider.get());
  }

  public static ToolbarDataMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ToolbarDataMapper_Factory(resourceProvider);
  }

  // Builds a mapper from an already resolved ResourceProvider, skipping Provider lookup.
  public static ToolbarDataMapper newInstance(ResourceProvider resourceProvider) {
    return new ToolbarDataMapper(resourceProvider);
  }
}
