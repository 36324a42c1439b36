/*
 * Creates RoomsListEntityFactory objects for Dagger and passes the RoomsListEntity provider itself
 * instead of a single entity. Building the factory therefore obtains no RoomsListEntity.
 */
package ru.gardetra.sbis.meeting.room_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsListEntityFactory_Factory implements Factory<RoomsListEntityFactory> {
  private final Provider<RoomsListEntity> entityProvider;

  public RoomsListEntityFactory_Factory(Provider<RoomsListEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public RoomsListEntityFactory get() {
    // Unlike factories that resolve their dependencies, get never calls entityProvider.get(). The
    // provider object itself is the constructor argument.
    return newInstance(entityProvider);
  }

  public static RoomsListEntityFactory_Factory create(
      Provider<RoomsListEntity> entityProvider) {
    return new RoomsListEntityFactory_Factory(entityProvider);
  }

  public static RoomsListEntityFactory newInstance(
      Provider<RoomsListEntity> entityProvider) {
    return new RoomsListEntityFactory(entityProvider);
  }
}
