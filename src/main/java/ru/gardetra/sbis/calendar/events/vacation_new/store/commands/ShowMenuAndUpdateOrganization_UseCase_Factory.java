/*
 * Builds ShowMenuAndUpdateOrganization.UseCase objects from a vacation card repository and an
 * attachment list viewer. The two providers are stored when the factory is constructed, either
 * directly or through create(), and are asked for values only when get() runs. newInstance() then
 * passes those values to the use case constructor, repository first and viewer second.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class ShowMenuAndUpdateOrganization_UseCase_Factory implements Factory<ShowMenuAndUpdateOrganization.UseCase> {
  private final Provider<VacationCardRepository> repositoryProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  public ShowMenuAndUpdateOrganization_UseCase_Factory(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public ShowMenuAndUpdateOrganization.UseCase get() {
    // Both providers are queried on every call, the repository first, so each new use case
    // receives whatever instances the providers supply at that moment rather than values fixed
    // when the factory was built.
    return newInstance(repositoryProvider.get(), viewerProvider.get());
  }

  public static ShowMenuAndUpdateOrganization_UseCase_Factory create(
      Provider<VacationCardRepository> repositoryProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new ShowMenuAndUpdateOrganization_UseCase_Factory(repositoryProvider, viewerProvider);
  }

  public static ShowMenuAndUpdateOrganization.UseCase newInstance(
      VacationCardRepository repository, AttachmentCardListViewer viewer) {
    return new ShowMenuAndUpdateOrganization.UseCase(repository, viewer);
  }
}
