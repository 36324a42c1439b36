/*
 * Supplies CreateVacation.UseCase objects that combine a VacationCardRepository, an
 * AdditionalFieldsComponent, an AdditionalFieldsModeProvider and an AttachmentCardListViewer. The
 * constructor stores four Providers once. Each get() call asks all four and forwards the values,
 * in that order, to newInstance, which calls the UseCase constructor. create is a static wrapper
 * around the constructor, and newInstance builds the UseCase from ready values.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.events.vacation_new.data.AdditionalFieldsModeProvider;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

/**
 * Factory implementation.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateVacation_UseCase_Factory implements Factory<CreateVacation.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  // This field holds a Provider of an AdditionalFieldsModeProvider, so get() unwraps one level to
  // reach the object that the UseCase receives.
  private final Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  public CreateVacation_UseCase_Factory(Provider<VacationCardRepository> repositoryProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.additionalFieldsModeProvider = additionalFieldsModeProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public CreateVacation.UseCase get() {
    // Arguments are evaluated left to right, so the Providers are asked in field order, and each
    // call builds a new UseCase.
    return newInstance(repositoryProvider.get(), additionalFieldsComponentProvider.get(), additionalFieldsModeProvider.get(), viewerProvider.get());
  }

  public static CreateVacation_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AdditionalFieldsModeProvider> additionalFieldsModeProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new CreateVacation_UseCase_Factory(repositoryProvider, additionalFieldsComponentProvider, additionalFieldsModeProvider, viewerProvider);
  }

  // Parameter order must match the UseCase constructor. The values are passed straight through
  // with no null checks, so any null reaches the UseCase as is.
  public static CreateVacation.UseCase newInstance(VacationCardRepository repository,
      AdditionalFieldsComponent additionalFieldsComponent,
      AdditionalFieldsModeProvider additionalFieldsModeProvider,
      AttachmentCardListViewer viewer) {
    return new CreateVacation.UseCase(repository, additionalFieldsComponent, additionalFieldsModeProvider, viewer);
  }
}
