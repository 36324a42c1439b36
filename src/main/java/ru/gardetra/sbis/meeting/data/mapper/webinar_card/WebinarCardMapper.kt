/*
 * Builds the webinar card UI model from a MeetingBase. The info item is mapped first, and its
 * landing view model supplies the colors and visibility flags that every later section uses.
 * Private helpers build the header, speakers, location, organizers, contacts and participants
 * sections; the optional ones return null when hidden. The sections are added to WebinarVM in a
 * fixed order. The toolbar menu options and the main action button are built from the same meeting
 * data.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card

import android.content.Context

import androidx.annotation.ColorInt

import com.google.android.gms.maps.model.LatLng

import javax.inject.Provider

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardActionListener
import ru.gardetra.sbis.meeting.data.mapper.PersonsCollageVMMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.button.CardWebinarButtonVMMapper
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardSection
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem
import ru.gardetra.sbis.meeting.data.vm.base.items.ParticipantsCollageItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.CountableSectionHeader
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header.SectionHeader
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.EventLocationItem
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarInfoVM
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingButtonState
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.ParticipationStatus
import ru.gardetra.sbis.meetings_common.action.MeetingActionType
import ru.gardetra.sbis.meetings_common.action.OpenMenuOptionsAction
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.meetings_common.landing.ButtonColorsVM
import ru.gardetra.sbis.meetings_common.landing.PersonColorsModel
import ru.gardetra.sbis.meetings_common.landing.WebinarTransferModelInfo
import ru.gardetra.sbis.meetings_common.ui.ContactConfiguration
import ru.gardetra.sbis.meetings_common.ui.OrganizerConfiguration
import ru.gardetra.sbis.meetings_common.ui.SpeakersConfiguration
import ru.gardetra.sbis.meetings_common.ui.SpeakersFieldConfiguration
import ru.gardetra.sbis.meetings_common.ui.invitation_button.model.ButtonTransferModel
import ru.gardetra.sbis.richtext.converter.TextConverter

/** Маппер модели мероприятия в модель карточки вебинара. */
class WebinarCardMapper(
        context: Context,
        provider: ResourceProvider,
        converter: TextConverter,
        personCollageViewPool: PersonCollageLineViewPool,
        private val attachmentsViewer: AttachmentCardListViewer,
        private val isShowBanner: Boolean,
        private val cardActionListener: Provider<WebinarCardActionListener>
) : WebinarCardBaseMapper<WebinarVM>(context, provider) {
    /**
     * Built eagerly because every createUIModel call uses it. The lazy mappers below are created
     * on first access and then reused for the life of this mapper.
     */
    private val infoMapper = WebinarInfoVMMapper(context, converter)
    /**
     * Only reached when the speakers section is visible, so it is never created for cards that
     * hide speakers.
     */
    private val speakerMapper by lazy {
        WebinarCardSpeakerVMMapper(context)
    }
    private val contactMapper by lazy {
        WebinarContactVMMapper(context)
    }
    private val organizerMapper by lazy {
        WebinarOrganizerVMMapper(context)
    }
    /**
     * Shares the PersonCollageLineViewPool passed to the constructor, so collage views come from
     * that caller-owned pool.
     */
    private val personsCollage by lazy {
        PersonsCollageVMMapper(context, personCollageViewPool)
    }

    /**
     * Pairs the raw meeting with the UI model built for it, so both travel together in
     * WebinarCardModel.
     */
    override fun apply(from: MeetingBase, uiModel: WebinarVM) =
            WebinarCardModel(from, uiModel)

    /**
     * Assembles the whole card. The info item is built first because its landingVM holds the
     * colors and visible* flags that each section builder reads.
     */
    override fun createUIModel(data: MeetingBase): WebinarVM {
        // The cast assumes infoMapper returns a WebinarInfoVM for this input; any other result
        // type throws ClassCastException here.
        val infoItem = infoMapper.apply(WebinarTransferModelInfo(data, isShowBanner)) as WebinarInfoVM
        // This one attachments instance goes both into the header section and into WebinarVM, so
        // both refer to the same item.
        val attachments = CardAttachmentsItem(attachmentsViewer)
        val infoSection = createCardHeaderSection(infoItem, attachments)
        val landingVM = infoItem.landingVM

        val speakersSection = createCardSpeakersSection(
                data,
                landingVM.colors.personColors,
                landingVM.landingBlocksVM.visibleSpeakers
        )

        val organizersSection = createCardOrganizersSection(
                data,
                landingVM.colors.accentColor,
                landingVM.colors.personColors,
                landingVM.landingBlocksVM.visibleOrganizers
        )

        val contactsSection = createCardContactsSection(
                data,
                landingVM.colors.accentColor,
                landingVM.colors.personColors,
                landingVM.landingBlocksVM.visibleContacts
        )

        val participantsSection = createCardParticipantsSection(
                data,
                landingVM.colors.accentColor,
                landingVM.colors.unaccentedColor,
                landingVM.landingBlocksVM.visibleParticipants
        )

        val toolbarM = OpenMenuOptionsAction(toolbarSelectionOptionData(data))
        val buttonVM = createButtonVM(data, landingVM.buttonVM)
        // isSub is true only when the button state is TO_WEBINAR; every other state gives false.
        val isSub = data.buttonState == MeetingButtonState.TO_WEBINAR

        // Sections are added in this order: info, speakers, location, organizers, contacts,
        // participants. Speakers, organizers and contacts go through addNotEmptySection, while
        // location and participants go through addSection.
        val basItem = WebinarVM(infoItem, toolbarM, attachments, buttonVM, isSub).apply {
            addSection(infoSection)
            addNotEmptySection(speakersSection)
            // Only ACTIVITY meetings get a location section; for other types visibleLocation is
            // never consulted.
            if (data.type == MeetingType.ACTIVITY) {
                addSection(
                        createCardLocationSection(
                                data,
                                landingVM.colors.accentColor,
                                landingVM.colors.unaccentedColor,
                                landingVM.landingBlocksVM.visibleLocation
                        )
                )
            }
            addNotEmptySection(organizersSection)
            addNotEmptySection(contactsSection)
            addSection(participantsSection)
        }

        return basItem
    }

    /**
     * A new button mapper is created on each call, and the listener is taken from the Provider at
     * that moment. Only the first component of the mapper's result is kept as the button model.
     */
    private fun createButtonVM(base: MeetingBase, vm: ButtonColorsVM): SbisButtonModel =
            CardWebinarButtonVMMapper(context, resourceProvider, cardActionListener.get())
                    .apply(ButtonTransferModel(base, vm)).first

    /**
     * Returns null when hidden. Otherwise the section holds a header followed by one item per
     * contact the mapper does not drop, so a visible section with no contacts still contains its
     * header.
     */
    private fun createCardContactsSection(base: MeetingBase, @ColorInt headerColor: Int, colorsModel: PersonColorsModel, isVisible: Boolean) =
            if (isVisible) {
                BaseCardSection(CardSectionType.CONTACTS).also { section ->
                    section.addItem(
                            sectionHeader(
                                    CardSectionType.CONTACTS,
                                    resourceProvider.getString(R.string.meeting_webinar_card_contacts_header_text),
                                    headerColor
                            )
                    )
                    section.addItems(
                            base.contacts.mapNotNull { participant ->
                                contactMapper.apply(ContactConfiguration(participant, colorsModel))
                            }
                    )
                }
            } else {
                null
            }

    /**
     * The info item is always first and the attachments item second in the GENERAL section.
     */
    private fun createCardHeaderSection(infoItem: BaseCardCell, attachments: CardAttachmentsItem) =
            BaseCardSection(CardSectionType.GENERAL).also { section ->
                section.addItem(infoItem)
                section.addItem(attachments)
            }

    /**
     * Both conditions must hold: a meeting without an address gets no location section even when
     * visibleLocation is true.
     */
    private fun createCardLocationSection(base: MeetingBase, @ColorInt headerColor: Int, @ColorInt addressTextColor: Int, isVisible: Boolean): BaseCardSection? =
            if (base.address != null && isVisible) {
                BaseCardSection(CardSectionType.LOCATION).also { section ->
                    section.addItem(
                            sectionHeader(
                                    CardSectionType.LOCATION,
                                    resourceProvider.getString(R.string.meeting_webinar_card_location_header_text),
                                    headerColor
                            )
                    )
                    section.addItem(
                            EventLocationItem(CardSectionType.LOCATION).apply {
                                // The address is read again through a safe call. Its place text
                                // and its latitude and longitude, combined into a LatLng, are
                                // copied onto the item.
                                base.address?.apply {
                                    address = place
                                    latLng = LatLng(latitude, longitude)
                                }
                                this.addressTextColor = addressTextColor
                            }
                    )
                }
            } else {
                null
            }

    /**
     * Mirrors the contacts section: null when hidden, otherwise a header plus the organizers the
     * mapper does not drop.
     */
    private fun createCardOrganizersSection(base: MeetingBase, @ColorInt headerColor: Int, colorsModel: PersonColorsModel, isVisible: Boolean) =
            if (isVisible) {
                BaseCardSection(CardSectionType.ORGANIZERS).also { section ->
                    section.addItem(sectionHeader(
                            CardSectionType.ORGANIZERS,
                            resourceProvider.getString(R.string.meeting_webinar_card_organizers_header_text),
                            headerColor
                    ))
                    section.addItems(
                            base.organizers.mapNotNull { organizer ->
                                organizerMapper.apply(OrganizerConfiguration(organizer, colorsModel))
                            }
                    )
                }
            } else {
                null
            }

    /**
     * The section appears only when it is visible and the count is above zero. For example, zero
     * participants with isVisible true still returns null. The caller passes the accent color for
     * the title and the unaccented color for the count.
     */
    private fun createCardParticipantsSection(
            base: MeetingBase, @ColorInt nameTextColor: Int, @ColorInt countTextColor: Int, isVisible: Boolean
    ) =
            if (isVisible && base.numberOfParticipants > 0) {
                // The cast assumes the collage mapper returns a ParticipantsCollageItem for a
                // MeetingBase.
                val participantsVM = personsCollage.apply(base) as ParticipantsCollageItem
                BaseCardSection(CardSectionType.PARTICIPANTS).also { section ->
                    val header = CountableSectionHeader(CardSectionType.PARTICIPANTS).apply {
                        name = resourceProvider.getString(R.string.meeting_webinar_card_participants_header_text)
                        this.nameTextColor = nameTextColor
                        this.countTextColor = countTextColor
                        count = base.numberOfParticipants.toInt()
                        // The listener is fetched from the Provider when the title is clicked, not
                        // when the card is built, and it receives this meeting's id.
                        clickTitleAction = {
                            cardActionListener.get().onParticipantsHeaderClick(base.id)
                        }
                    }
                    section.addItem(header)

                    // If the collage data is not valid, only the header with its count is kept and
                    // the collage item is left out.
                    if (participantsVM.collagePersonsWithNamesVM.isValidDataForCollage()) {
                        section.addItem(participantsVM)
                    }
                }
            } else {
                null
            }

    /**
     * Unlike the other person sections, this one has no header item. Every speaker shares a single
     * SpeakersFieldConfiguration built from the meeting's speakerFields.
     */
    private fun createCardSpeakersSection(base: MeetingBase, colorsModel: PersonColorsModel, isVisible: Boolean) =
            if (!isVisible) {
                null
            } else {
                val speakersConfiguration = SpeakersFieldConfiguration(base.speakerFields)

                BaseCardSection(CardSectionType.SPEAKERS).also { speakersSection ->
                    speakersSection.addItems(
                            base.speakers.mapNotNull { speaker ->
                                speakerMapper.apply(SpeakersConfiguration(speaker, speakersConfiguration, colorsVM = colorsModel))
                            }
                    )
                }
            }

    /**
     * Builds one menu option for the three supported action types and returns null for any other
     * type. docUrl is used only by COPY_LINK, and canReject only selects the REJECT_WITH_CLOSE
     * label.
     */
    private fun getEditBottomSheetOption(type: MeetingActionType, docUrl: String? = null, canReject: Boolean = false) =
            when (type) {
                MeetingActionType.REJECT_WITH_CLOSE -> {
                    MeetingBottomSheetOption().apply {
                        optionValue = MeetingActionType.REJECT_WITH_CLOSE.value
                        // canReject true picks the card's reject label; false falls back to the
                        // shared "not participate" text. The toolbar always passes true.
                        name =
                                resourceProvider.getString(
                                        if (canReject) R.string.meeting_webinar_card_menu_item_reject
                                        else ru.gardetra.sbis.meetings_common.R.string.meetings_common_button_text_not_participate
                                )
                        // The icon is stored as the single icon-font character converted to a
                        // String.
                        icon = SbisMobileIcon.Icon.smi_Negative.character.toString()
                        // The color is resolved from a theme attribute through context, so it
                        // follows the current theme.
                        iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerIconColor)
                    }
                }
                MeetingActionType.COPY_LINK -> {
                    MeetingBottomSheetOption().apply {
                        optionValue = MeetingActionType.COPY_LINK.value
                        name = resourceProvider.getString(R.string.meeting_webinar_card_copy_link_option_text)
                        icon = SbisMobileIcon.Icon.smi_link.character.toString()
                        iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.linkIconColor)
                        this.docUrl = docUrl
                    }
                }
                MeetingActionType.DELETE -> {
                    MeetingBottomSheetOption().apply {
                        optionValue = MeetingActionType.DELETE.value
                        name = resourceProvider.getString(R.string.meeting_card_option_delete)
                        icon = SbisMobileIcon.Icon.smi_delete.character.toString()
                        iconColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerIconColor)
                    }
                }
                else -> null
            }

    /**
     * Builds the plain, non-countable header shared by the contacts, location and organizers
     * sections.
     */
    private fun sectionHeader(type: CardSectionType, name: String, @ColorInt nameTextColor: Int) =
            SectionHeader(type).apply {
                this.name = name
                this.nameTextColor = nameTextColor
            }

    /**
     * Offers three candidate options in a fixed order: reject, copy link, delete. Each is paired
     * with its visibility condition. Reject requires both an ACCEPTED participation status and the
     * TO_WEBINAR button state, so a participant who accepted while the button is in another state
     * is not offered reject.
     */
    private fun toolbarSelectionOptionData(base: MeetingBase): MeetingOptionData {
        val optionsList = mutableListOf<MeetingBottomSheetOption>().apply {
            addOption(
                    isVisible = base.meAsAParticipant?.participationStatus == ParticipationStatus.ACCEPTED &&
                            base.buttonState == MeetingButtonState.TO_WEBINAR,
                    option = getEditBottomSheetOption(MeetingActionType.REJECT_WITH_CLOSE, canReject = true)
            )
            addOption(
                    isVisible = base.webLink.isNotBlank(),
                    option = getEditBottomSheetOption(MeetingActionType.COPY_LINK, docUrl = base.webLink)
            )
            addOption(
                    isVisible = base.canDelete,
                    option = getEditBottomSheetOption(MeetingActionType.DELETE)
            )
        }

        // toList copies the mutable builder list before it is handed to MeetingOptionData with the
        // meeting id.
        return MeetingOptionData(optionsList.toList(), base.id)
    }
}
