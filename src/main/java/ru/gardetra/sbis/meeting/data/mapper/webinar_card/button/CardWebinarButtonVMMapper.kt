/*
 * Supplies the webinar card's hooks for BaseButtonVMMapper. toInvitationType narrows server button
 * states to the card's button types. getActionForButton picks what a click does for a type and
 * meeting. createInvitationModel builds the visual SbisButtonModel, using the landing's custom
 * colors when given and the primary style otherwise. The same CardWebinarButtonType value drives
 * both the action and the look.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.button

import android.content.Context
import android.content.res.ColorStateList
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.button.type.CardWebinarButtonType
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingButtonState
import ru.gardetra.sbis.meetings_common.action.MeetingAction
import ru.gardetra.sbis.meetings_common.action.MeetingActionType
import ru.gardetra.sbis.meetings_common.action.OpenDialogAction
import ru.gardetra.sbis.meetings_common.action.OpenMenuOptionsAction
import ru.gardetra.sbis.meetings_common.action.SingleButtonAction
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.meetings_common.landing.ButtonColorsVM
import ru.gardetra.sbis.meetings_common.ui.invitation_button.InvitationButtonClickListener
import ru.gardetra.sbis.meetings_common.ui.invitation_button.mapper.BaseButtonVMMapper

/**
 * Маппер действий в карточке вебинара.
 */
internal class CardWebinarButtonVMMapper(
    context: Context,
    resourceProvider: ResourceProvider,
    onItemClicked: InvitationButtonClickListener
) : BaseButtonVMMapper<CardWebinarButtonType>(context, resourceProvider, onItemClicked) {

    /**
     * Paid participation overrides the button type: every button then opens a cancellable dialog
     * with an OK button and the paid-participation notice.
     */
    override fun getActionForButton(state: CardWebinarButtonType, info: MeetingBase): MeetingAction {
        return if (info.paidParticipation) {
            OpenDialogAction(
                DialogModel(
                    ru.gardetra.sbis.base_components.R.string.base_components_dialog_button_ok,
                    dialogText = ru.gardetra.sbis.meetings_common.R.string.meetings_common_alert_paid_participation,
                    isCancelable = true
                )
            )
        } else {
            // This when is an exhaustive expression over CardWebinarButtonType with no else, so a
            // new enum value will not compile until it gets a branch here.
            when (state) {
                // All four participation variants open the same options menu, built for the
                // meeting id.
                CardWebinarButtonType.PARTICIPATION, CardWebinarButtonType.PARTICIPATION_ACCEPTED,
                CardWebinarButtonType.PARTICIPATION_REJECTED, CardWebinarButtonType.PARTICIPATION_FAVOURITE ->
                    OpenMenuOptionsAction(getParticipateOptionsList(info.id))
                // TO_WEBINAR triggers a single direct action carrying the meeting id.
                CardWebinarButtonType.TO_WEBINAR -> SingleButtonAction(info.id, MeetingActionType.TO_WEBINAR)
            }
        }
    }

    /**
     * Maps server states one-to-one onto card types. Any state not listed returns null.
     */
    override fun toInvitationType(state: MeetingButtonState, info: MeetingBase): CardWebinarButtonType? {
        return when (state) {
            MeetingButtonState.PARTICIPATION -> CardWebinarButtonType.PARTICIPATION
            MeetingButtonState.PARTICIPATION_ACCEPTED -> CardWebinarButtonType.PARTICIPATION_ACCEPTED
            MeetingButtonState.PARTICIPATION_REJECTED -> CardWebinarButtonType.PARTICIPATION_REJECTED
            MeetingButtonState.PARTICIPATION_FAVOURITE -> CardWebinarButtonType.PARTICIPATION_FAVOURITE
            MeetingButtonState.TO_WEBINAR -> CardWebinarButtonType.TO_WEBINAR
            else -> null
        }
    }

    override fun createInvitationModel(
        type: CardWebinarButtonType,
        meetingId: UUID,
        onClick: ((SbisButton) -> Unit)?,
        colorsVM: ButtonColorsVM?
    ): SbisButtonModel {
        // The label comes from the type's own string resource.
        val invitationButtonTitle = context.resources.getString(type.textRes)

        // The icon tint is taken from the custom text color only when colors are given. Otherwise
        // the style stays null.
        val iconStyle = colorsVM?.let { SbisButtonIconStyle(ColorStateList.valueOf(it.buttonTextColor)) }
        // Only accepted, rejected and favourite carry an icon. PARTICIPATION and TO_WEBINAR get
        // null.
        val invitationButtonWithIcon = when (type) {
            CardWebinarButtonType.PARTICIPATION_ACCEPTED -> SbisButtonTextIcon(
                SbisMobileIcon.Icon.smi_Successful,
                style = iconStyle,
            )
            CardWebinarButtonType.PARTICIPATION_REJECTED ->
                SbisButtonTextIcon(SbisMobileIcon.Icon.smi_Negative, style = iconStyle)
            CardWebinarButtonType.PARTICIPATION_FAVOURITE -> SbisButtonTextIcon(
                SbisMobileIcon.Icon.smi_navBarFavoriteBlack,
                style = iconStyle
            )
            else -> null
        }
        // Custom colors take precedence over the type: title and icon use buttonTextColor and the
        // background uses buttonBackgroundColor, while the type still decides the icon.
        return when {
            colorsVM != null -> SbisButtonModel(
                icon = invitationButtonWithIcon,
                title = SbisButtonTitle(
                    title = invitationButtonTitle,
                    titleStyle = with(colorsVM) {
                        SbisButtonTitleStyle.create(ColorStateList.valueOf(buttonTextColor))
                    }
                ),
                style = with(colorsVM) {
                    SbisButtonCustomStyle(
                        background = ColorStateList.valueOf(buttonBackgroundColor)
                    )
                },
                onClick = onClick
            )
            else -> when (type) {
                // A plain participation button is primary, with no icon and no contrast
                // background.
                CardWebinarButtonType.PARTICIPATION -> SbisButtonModel(
                    title = SbisButtonTitle(title = invitationButtonTitle, titleStyle = SbisButtonTitleStyle.primary),
                    style = primaryButtonStyle,
                    onClick = onClick
                )
                // The remaining types are primary buttons on a Contrast background with the icon
                // chosen above. For TO_WEBINAR that icon is null, so only the title shows.
                CardWebinarButtonType.PARTICIPATION_ACCEPTED,
                CardWebinarButtonType.PARTICIPATION_REJECTED,
                CardWebinarButtonType.PARTICIPATION_FAVOURITE,
                CardWebinarButtonType.TO_WEBINAR ->
                    SbisButtonModel(
                        icon = invitationButtonWithIcon,
                        title = SbisButtonTitle(title = invitationButtonTitle, titleStyle = SbisButtonTitleStyle.primary),
                        style = primaryButtonStyle,
                        background = SbisButtonBackground.Contrast,
                        onClick = onClick
                    )
            }
        }
    }
}
