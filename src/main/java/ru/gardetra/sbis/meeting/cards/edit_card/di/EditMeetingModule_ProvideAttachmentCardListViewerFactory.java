/*
 * Supplies the attachment list viewer for the edit meeting screen by handing a MeetingDependency
 * to EditMeetingModule and rejecting a null result. The instance get resolves the dependency from
 * its provider on every call. Reuse within one screen comes from the component wrapping this
 * factory in a caching provider, not from the factory itself.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

/**
 * Фабрика для предоставления реализации интерфейса отображения списка вложений
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier")
public final class EditMeetingModule_ProvideAttachmentCardListViewerFactory implements Factory<AttachmentCardListViewer> {
    private final EditMeetingModule module;

    private final Provider<MeetingDependency> meetingDependencyProvider;

    public EditMeetingModule_ProvideAttachmentCardListViewerFactory(EditMeetingModule module,
                                                                    Provider<MeetingDependency> meetingDependencyProvider) {
        this.module = module;
        this.meetingDependencyProvider = meetingDependencyProvider;
    }

    // No caching here: every call fetches the dependency again and asks the module for a new
    // result.
    @Override
    public AttachmentCardListViewer get() {
        return provideAttachmentCardListViewer(module, meetingDependencyProvider.get());
    }

    public static EditMeetingModule_ProvideAttachmentCardListViewerFactory create(EditMeetingModule module,
                                                                                 Provider<MeetingDependency> meetingDependencyProvider) {
        return new EditMeetingModule_ProvideAttachmentCardListViewerFactory(module, meetingDependencyProvider);
    }

    // Static form usable without a factory instance; checkNotNullFromProvides throws
    // NullPointerException if the module method returns null.
    public static AttachmentCardListViewer provideAttachmentCardListViewer(EditMeetingModule instance,
                                                                           MeetingDependency meetingDependency) {
        return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCardListViewer(meetingDependency));
    }
}
