/*
 * Builds WebinarParticipantsListEntityFactory objects, each wrapping a Provider of
 * WebinarParticipantsListEntity instead of a single entity.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarParticipantsListEntityFactory_Factory implements Factory<WebinarParticipantsListEntityFactory> {
  private final Provider<WebinarParticipantsListEntity> entityProvider;

  public WebinarParticipantsListEntityFactory_Factory(
      Provider<WebinarParticipantsListEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public WebinarParticipantsListEntityFactory get() {
    // Handing over the provider lets the built factory request entities on demand. Whether those
    // entities are fresh or shared depends on how the component binds
    // WebinarParticipantsListEntity, whose binding records ParticipantsListScope.
    return newInstance(entityProvider);
  }

  public static WebinarParticipantsListEntityFactory_Factory create(
      Provider<WebinarParticipantsListEntity> entityProvider) {
    return new WebinarParticipantsListEntityFactory_Factory(entityProvider);
  }

  public static WebinarParticipantsListEntityFactory newInstance(
      Provider<WebinarParticipantsListEntity> entity) {
    return new WebinarParticipantsListEntityFactory(entity);
  }
}
