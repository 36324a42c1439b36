/*
 * Supplies the function that maps a MeetingBase into a MeetingCardModel, built by
 * MeetingCardModule.provideMapper from the fragment, resources, text converter, two attachment
 * viewers, the section state storage and the action listener. The viewers are told apart only by
 * the attachments and records qualifiers recorded in the metadata, since both have the same type.
 * In the component, the read command receives this mapper, and the listener passed in comes from a
 * provider that is tied to the presenter.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment;
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel;
import ru.gardetra.sbis.meetings.generated.MeetingBase;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata({
    "ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMapperFactory implements Factory<Function<MeetingBase, MeetingCardModel>> {
  private final MeetingCardModule module;

  private final Provider<MeetingCardFragment> fragmentProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TextConverter> textConverterProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AttachmentCardListViewer> recordsViewerProvider;

  private final Provider<SectionStateStorage> cardFilterProvider;

  private final Provider<MeetingCardActionListener> meetingCardActionListenerProvider;

  public MeetingCardModule_ProvideMapperFactory(MeetingCardModule module,
      Provider<MeetingCardFragment> fragmentProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TextConverter> textConverterProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<SectionStateStorage> cardFilterProvider,
      Provider<MeetingCardActionListener> meetingCardActionListenerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.resourceProvider = resourceProvider;
    this.textConverterProvider = textConverterProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.recordsViewerProvider = recordsViewerProvider;
    this.cardFilterProvider = cardFilterProvider;
    this.meetingCardActionListenerProvider = meetingCardActionListenerProvider;
  }

  @Override
  public Function<MeetingBase, MeetingCardModel> get() {
    // Every dependency except the action listener is resolved here, and the listener is passed on
    // as its provider, so creating the mapper does not force the listener to be built.
    return provideMapper(module, fragmentProvider.get(), resourceProvider.get(), textConverterProvider.get(), attachmentsViewerProvider.get(), recordsViewerProvider.get(), cardFilterProvider.get(), meetingCardActionListenerProvider);
  }

  public static MeetingCardModule_ProvideMapperFactory create(MeetingCardModule module,
      Provider<MeetingCardFragment> fragmentProvider, Provider<ResourceProvider> resourceProvider,
      Provider<TextConverter> textConverterProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<SectionStateStorage> cardFilterProvider,
      Provider<MeetingCardActionListener> meetingCardActionListenerProvider) {
    return new MeetingCardModule_ProvideMapperFactory(module, fragmentProvider, resourceProvider, textConverterProvider, attachmentsViewerProvider, recordsViewerProvider, cardFilterProvider, meetingCardActionListenerProvider);
  }

  // Static form that takes the resolved values plus the listener provider; a null mapper from the
  // module throws NullPointerException.
  public static Function<MeetingBase, MeetingCardModel> provideMapper(MeetingCardModule instance,
      MeetingCardFragment fragment, ResourceProvider resourceProvider,
      TextConverter textConverter, AttachmentCardListViewer attachmentsViewer,
      AttachmentCardListViewer recordsViewer, SectionStateStorage cardFilter,
      Provider<MeetingCardActionListener> meetingCardActionListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(fragment, resourceProvider, textConverter, attachmentsViewer, recordsViewer, cardFilter, meetingCardActionListener));
  }
}
