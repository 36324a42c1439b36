/*
 * Supplies the AttachmentCardListViewer for the vacation card by calling
 * VacationCardModule.provideAttachmentCardListViewer, which takes no other inputs. get() and the
 * static helper follow the same path, so a caller that already holds a module instance can skip
 * the factory object.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideAttachmentCardListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideAttachmentCardListViewerFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentCardListViewer(module);
  }

  public static VacationCardModule_ProvideAttachmentCardListViewerFactory create(
      VacationCardModule module) {
    return new VacationCardModule_ProvideAttachmentCardListViewerFactory(module);
  }

  public static AttachmentCardListViewer provideAttachmentCardListViewer(VacationCardModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null viewer never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCardListViewer());
  }
}
