/*
 * Builds RoomsFilterEntity objects for Dagger from two Date values, each taken from its own
 * provider on every get call. The QualifierMetadata lists javax.inject.Named, so the two Date
 * bindings are told apart by a name qualifier, since both have the same type.
 */
package ru.gardetra.sbis.meeting.room_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.meeting.room_list.presentation.di.RoomSelectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsFilterEntity_Factory implements Factory<RoomsFilterEntity> {
  private final Provider<Date> dateFromProvider;

  private final Provider<Date> dateToProvider;

  public RoomsFilterEntity_Factory(Provider<Date> dateFromProvider,
      Provider<Date> dateToProvider) {
    this.dateFromProvider = dateFromProvider;
    this.dateToProvider = dateToProvider;
  }

  @Override
  public RoomsFilterEntity get() {
    // Argument order matters: the first value becomes dateFrom and the second becomes dateTo. Both
    // are Date, so swapping them would still compile.
    return newInstance(dateFromProvider.get(), dateToProvider.get());
  }

  public static RoomsFilterEntity_Factory create(Provider<Date> dateFromProvider,
      Provider<Date> dateToProvider) {
    return new RoomsFilterEntity_Factory(dateFromProvider, dateToProvider);
  }

  public static RoomsFilterEntity newInstance(Date dateFrom, Date dateTo) {
    return new RoomsFilterEntity(dateFrom, dateTo);
  }
}
