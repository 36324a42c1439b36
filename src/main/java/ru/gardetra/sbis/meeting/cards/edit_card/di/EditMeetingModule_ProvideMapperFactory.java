/*
 * Supplies an RxJava Function that maps a MeetingBase to an EditMeetingModel. get() resolves the
 * fragment, the resource provider, both card-list viewers and the EditableInfoVM. It then passes
 * them, together with the still-unresolved SwipeDeleteListener provider, to the static
 * provideMapper, which asks the stored module for the function and rejects null. Only the
 * swipe-delete dependency travels as a Provider, so no listener is obtained when the mapper is
 * built.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingFragment;
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM;
import ru.gardetra.sbis.meetings.generated.MeetingBase;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata({
    "ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier"
})
@DaggerGenerated
public final class EditMeetingModule_ProvideMapperFactory implements Factory<Function<MeetingBase, EditMeetingModel>> {
  private final EditMeetingModule module;

  private final Provider<EditMeetingFragment> fragmentProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // This viewer and the next share a type and differ only by qualifier, so their positions in each
  // argument list decide which one the module receives as which.
  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AttachmentCardListViewer> recordsViewerProvider;

  // Handed on as a Provider rather than a listener. The swipe-delete factory builds its listener
  // from the edit-meeting presenter, and this factory never calls get() on it, so when a listener
  // and presenter are obtained is up to the module code that calls get().
  private final Provider<SwipeDeleteListener> swipeDeleteProvider;

  private final Provider<EditableInfoVM> editableInfoVMProvider;

  public EditMeetingModule_ProvideMapperFactory(EditMeetingModule module,
      Provider<EditMeetingFragment> fragmentProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<SwipeDeleteListener> swipeDeleteProvider,
      Provider<EditableInfoVM> editableInfoVMProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.recordsViewerProvider = recordsViewerProvider;
    this.swipeDeleteProvider = swipeDeleteProvider;
    this.editableInfoVMProvider = editableInfoVMProvider;
  }

  @Override
  public Function<MeetingBase, EditMeetingModel> get() {
    // Every dependency is resolved here except swipeDeleteProvider, which is passed as the
    // provider object itself; the others are evaluated left to right.
    return provideMapper(module, fragmentProvider.get(), resourceProvider.get(), attachmentsViewerProvider.get(), recordsViewerProvider.get(), swipeDeleteProvider, editableInfoVMProvider.get());
  }

  public static EditMeetingModule_ProvideMapperFactory create(EditMeetingModule module,
      Provider<EditMeetingFragment> fragmentProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<SwipeDeleteListener> swipeDeleteProvider,
      Provider<EditableInfoVM> editableInfoVMProvider) {
    return new EditMeetingModule_ProvideMapperFactory(module, fragmentProvider, resourceProvider, attachmentsViewerProvider, recordsViewerProvider, swipeDeleteProvider, editableInfoVMProvider);
  }

  // Because the swipe-delete parameter is a Provider, a direct caller must supply a provider too,
  // not a ready listener.
  public static Function<MeetingBase, EditMeetingModel> provideMapper(EditMeetingModule module,
      EditMeetingFragment fragment, ResourceProvider resource,
      AttachmentCardListViewer attachmentsViewer, AttachmentCardListViewer recordsViewer,
      Provider<SwipeDeleteListener> swipeDelete, EditableInfoVM editableInfoVM) {
    // A null function from the module raises a NullPointerException here, instead of failing later
    // when the function is applied.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(fragment, resource, attachmentsViewer, recordsViewer, swipeDelete, editableInfoVM));
  }
}
