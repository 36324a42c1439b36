/*
 * Builds a FilterEntity from a webinar UUID obtained from a Provider, creating a new entity on
 * every get(). The qualifier metadata records that the UUID binding is a Named one, and the scope
 * metadata records ParticipantsListScope. Neither is enforced inside this factory.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FilterEntity_Factory implements Factory<FilterEntity> {
  private final Provider<UUID> webinarIdProvider;

  public FilterEntity_Factory(Provider<UUID> webinarIdProvider) {
    this.webinarIdProvider = webinarIdProvider;
  }

  @Override
  public FilterEntity get() {
    // The UUID is fetched from the provider on every call, not cached at construction.
    return newInstance(webinarIdProvider.get());
  }

  public static FilterEntity_Factory create(Provider<UUID> webinarIdProvider) {
    return new FilterEntity_Factory(webinarIdProvider);
  }

  public static FilterEntity newInstance(UUID webinarId) {
    return new FilterEntity(webinarId);
  }
}
