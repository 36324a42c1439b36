/*
 * Builds FiltersViewModelFactory from four providers. get() reads the user id, department id,
 * selected items and tag service in that order and passes them to the constructor through
 * newInstance. The static newInstance lets a caller that already holds the values skip the
 * providers. No instance is cached, so each get() constructs a new factory.
 */
package ru.gardetra.sbis.clients_filters.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.tags.generated.TagService;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersViewModelFactory_Factory implements Factory<FiltersViewModelFactory> {
  private final Provider<UUID> userIdProvider;

  // Has the same type as userIdProvider, so only argument position tells the two apart; swapping
  // them in create still compiles and silently swaps the ids.
  private final Provider<UUID> departmentIdValueProvider;

  private final Provider<FilterSelectedItems> selectedItemsProvider;

  private final Provider<DependencyProvider<TagService>> tagServiceProvider;

  public FiltersViewModelFactory_Factory(Provider<UUID> userIdProvider,
      Provider<UUID> departmentIdValueProvider,
      Provider<FilterSelectedItems> selectedItemsProvider,
      Provider<DependencyProvider<TagService>> tagServiceProvider) {
    this.userIdProvider = userIdProvider;
    this.departmentIdValueProvider = departmentIdValueProvider;
    this.selectedItemsProvider = selectedItemsProvider;
    this.tagServiceProvider = tagServiceProvider;
  }

  @Override
  public FiltersViewModelFactory get() {
    // If any provider throws, construction stops before the constructor runs.
    return newInstance(userIdProvider.get(), departmentIdValueProvider.get(), selectedItemsProvider.get(), tagServiceProvider.get());
  }

  public static FiltersViewModelFactory_Factory create(Provider<UUID> userIdProvider,
      Provider<UUID> departmentIdValueProvider,
      Provider<FilterSelectedItems> selectedItemsProvider,
      Provider<DependencyProvider<TagService>> tagServiceProvider) {
    return new FiltersViewModelFactory_Factory(userIdProvider, departmentIdValueProvider, selectedItemsProvider, tagServiceProvider);
  }

  public static FiltersViewModelFactory newInstance(UUID userId, UUID departmentIdValue,
      FilterSelectedItems selectedItems, DependencyProvider<TagService> tagService) {
    // Arguments are forwarded unchanged with no null checks, so a null id reaches the
    // FiltersViewModelFactory constructor.
    return new FiltersViewModelFactory(userId, departmentIdValue, selectedItems, tagService);
  }
}
