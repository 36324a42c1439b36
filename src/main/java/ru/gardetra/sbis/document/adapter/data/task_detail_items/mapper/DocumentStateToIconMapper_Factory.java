/*
 * Supplies DocumentStateToIconMapper objects by fetching a TaskCardResourcesProvider from the
 * stored provider on each get() and passing it to the mapper's constructor through newInstance.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DocumentStateToIconMapper_Factory implements Factory<DocumentStateToIconMapper> {
  private final Provider<TaskCardResourcesProvider> resourcesProvider;

  public DocumentStateToIconMapper_Factory(
      Provider<TaskCardResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DocumentStateToIconMapper get() {
    // A new mapper is built on every call; it shares its resources object with other mappers only
    // if the provider returns the same instance.
    return newInstance(resourcesProvider.get());
  }

  public static DocumentStateToIconMapper_Factory create(
      Provider<TaskCardResourcesProvider> resourcesProvider) {
    return new DocumentStateToIconMapper_Factory(resourcesProvider);
  }

  /**
   * Static, so a mapper can be built from an already resolved resources object without a factory.
   */
  public static DocumentStateToIconMapper newInstance(
      TaskCardResourcesProvider resourcesProvider) {
    return new DocumentStateToIconMapper(resourcesProvider);
  }
}
