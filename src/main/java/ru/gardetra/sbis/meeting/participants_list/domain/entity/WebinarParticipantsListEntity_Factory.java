/*
 * Builds a WebinarParticipantsListEntity from a PagingEntity parameterised with String,
 * ListResultOfEmployeeProfileMapOfStringString and ParticipantFilter, plus a FilterEntity. get()
 * resolves both providers and passes the results to the constructor through the static newInstance
 * helper, so every call produces a new entity. Enforcing the recorded ParticipantsListScope is
 * left to the component that wraps this factory.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString;
import ru.gardetra.sbis.meetings.generated.ParticipantFilter;

@ScopeMetadata("ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarParticipantsListEntity_Factory implements Factory<WebinarParticipantsListEntity> {
  private final Provider<PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter>> pagingEntityProvider;

  private final Provider<FilterEntity> filterEntityProvider;

  public WebinarParticipantsListEntity_Factory(
      Provider<PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter>> pagingEntityProvider,
      Provider<FilterEntity> filterEntityProvider) {
    this.pagingEntityProvider = pagingEntityProvider;
    this.filterEntityProvider = filterEntityProvider;
  }

  @Override
  public WebinarParticipantsListEntity get() {
    // The paging entity is resolved before the filter entity. Both are fetched on every call, so
    // the new entity receives whatever instances their bindings return at that moment.
    return newInstance(pagingEntityProvider.get(), filterEntityProvider.get());
  }

  public static WebinarParticipantsListEntity_Factory create(
      Provider<PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter>> pagingEntityProvider,
      Provider<FilterEntity> filterEntityProvider) {
    return new WebinarParticipantsListEntity_Factory(pagingEntityProvider, filterEntityProvider);
  }

  /**
   * Static, so callers that already hold both instances can build the entity without a factory
   * object.
   */
  public static WebinarParticipantsListEntity newInstance(
      PagingEntity<String, ListResultOfEmployeeProfileMapOfStringString, ParticipantFilter> pagingEntity,
      FilterEntity filterEntity) {
    return new WebinarParticipantsListEntity(pagingEntity, filterEntity);
  }
}
