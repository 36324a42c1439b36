/*
 * Dagger member injector for SupportConsultationListFragment. It holds a Provider of
 * SupportConsultationMapperFactory, and injectMembers writes that Provider itself into the
 * fragment's field, so the fragment gets a factory later by calling get on it. The component or
 * the fragment has to call injectMembers before the field is read. The static create and
 * injectSupportConsultationMapperFactory let a component build the injector or skip it.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportConsultationListFragment_MembersInjector implements MembersInjector<SupportConsultationListFragment> {
  private final Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider;

  public SupportConsultationListFragment_MembersInjector(
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider) {
    this.supportConsultationMapperFactoryProvider = supportConsultationMapperFactoryProvider;
  }

  public static MembersInjector<SupportConsultationListFragment> create(
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider) {
    return new SupportConsultationListFragment_MembersInjector(supportConsultationMapperFactoryProvider);
  }

  @Override
  public void injectMembers(SupportConsultationListFragment instance) {
    injectSupportConsultationMapperFactory(instance, supportConsultationMapperFactoryProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment.supportConsultationMapperFactory")
  public static void injectSupportConsultationMapperFactory(SupportConsultationListFragment instance,
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactory) {
    // This assigns the Provider, not a resolved factory, so the field has to be typed Provider.
    // The field is written directly from this class, so it cannot be private.
    instance.supportConsultationMapperFactory = supportConsultationMapperFactory;
  }
}
