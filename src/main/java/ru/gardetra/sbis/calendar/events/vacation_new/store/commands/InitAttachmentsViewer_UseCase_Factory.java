/*
 * Supplies InitAttachmentsViewer.UseCase objects. It takes an AttachmentCardListViewer from the
 * stored Provider and hands it to the UseCase constructor through newInstance. create wraps the
 * constructor, and newInstance works from a ready viewer.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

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
public final class InitAttachmentsViewer_UseCase_Factory implements Factory<InitAttachmentsViewer.UseCase> {
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public InitAttachmentsViewer_UseCase_Factory(
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public InitAttachmentsViewer.UseCase get() {
    // The viewer is fetched anew on every call, and the result is a new UseCase each time.
    return newInstance(viewerProvider.get());
  }

  public static InitAttachmentsViewer_UseCase_Factory create(
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new InitAttachmentsViewer_UseCase_Factory(viewerProvider);
  }

  // Static entry point for building the UseCase without a Provider; the viewer is forwarded as
  // given.
  public static InitAttachmentsViewer.UseCase newInstance(AttachmentCardListViewer viewer) {
    return new InitAttachmentsViewer.UseCase(viewer);
  }
}
