/*
 * Implements the SupportConsultationMapperFactory interface by passing each create call, with its
 * context, date formatter and click callback, to a SupportConsultationMapper_Factory that builds
 * the mapper. Both static methods wrap one new instance in an InstanceFactory, so every lookup
 * through the returned provider gives back that same factory object. The two methods differ only
 * in the provider type they return.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportConsultationMapperFactory_Impl implements SupportConsultationMapperFactory {
  private final SupportConsultationMapper_Factory delegateFactory;

  public SupportConsultationMapperFactory_Impl(SupportConsultationMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportConsultationMapper create(Context context,
      ListDateFormatter.DateTimeWithoutTodayStandard dateTimeFormatter,
      Function1<? super ConsultationListElementModel, Unit> onClicked) {
    // The three arguments pass through unchanged and in the same order. The delegate's get calls a
    // constructor each time, so callers never share a mapper.
    return delegateFactory.get(context, dateTimeFormatter, onClicked);
  }

  public static Provider<SupportConsultationMapperFactory> create(
      SupportConsultationMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SupportConsultationMapperFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportConsultationMapperFactory> createFactoryProvider(
      SupportConsultationMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SupportConsultationMapperFactory_Impl(delegateFactory));
  }
}
