/*
 * Builds SupportConsultationMapper objects from three values that are only known at call time: a
 * context, a date formatter and a click callback. The factory has no fields. Its get method hands
 * its arguments straight to the static newInstance, which calls the mapper's constructor, so each
 * call yields a new mapper.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportConsultationMapper_Factory {
  public SupportConsultationMapper_Factory() {
  }

  public SupportConsultationMapper get(Context context,
      ListDateFormatter.DateTimeWithoutTodayStandard dateTimeFormatter,
      Function1<? super ConsultationListElementModel, Unit> onClicked) {
    return newInstance(context, dateTimeFormatter, onClicked);
  }

  public static SupportConsultationMapper_Factory create() {
    // Each call allocates a separate factory. Because the factory holds no state, any two of them
    // behave the same.
    return new SupportConsultationMapper_Factory();
  }

  // This static form lets a mapper be built without a factory instance. It takes the same three
  // arguments.
  public static SupportConsultationMapper newInstance(Context context,
      ListDateFormatter.DateTimeWithoutTodayStandard dateTimeFormatter,
      Function1<? super ConsultationListElementModel, Unit> onClicked) {
    return new SupportConsultationMapper(context, dateTimeFormatter, onClicked);
  }
}
