/*
 * Turns a meeting's button state into the button shown in the header of the meeting card screen,
 * by filling three hooks of BaseButtonVMMapper. toInvitationType maps a generated
 * MeetingButtonState onto a CardMeetingButtonType, or gives null when the card has no button for
 * that state. getActionForButton picks the MeetingButtonAction that a click on that type stands
 * for. createInvitationModel builds the SbisButtonModel, taking the title from the type's textRes
 * and the icon colours from the theme reached through context. The three answer types share a
 * grouped, unaccented look with a coloured mark, while the other types use the primary style.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card.button

import android.content.Context
import android.content.res.ColorStateList

import java.util.UUID

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.button.type.CardMeetingButtonType
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingButtonState
import ru.gardetra.sbis.meetings.generated.ParticipationStatus
import ru.gardetra.sbis.meetings_common.landing.ButtonColorsVM
import ru.gardetra.sbis.meetings_common.menu.MeetingButtonAction
import ru.gardetra.sbis.meetings_common.ui.invitation_button.MeetingButtonClickListener
import ru.gardetra.sbis.meetings_common.ui.invitation_button.mapper.BaseButtonVMMapper
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация мапера в [ButtonVM] для кнопки в шапке экрана карточки Совещания.
 *
 * @param context            контекст приложения для получения строковых ресурсов
 * @param resourceProvider   объект для получения ресурсных данных
 * @param invitationButtonClickListener слушатель на нажатие кнопки
 */
internal class CardMeetingButtonVMMapper(
    context: Context,
    resourceProvider: ResourceProvider,
    invitationButtonClickListener: MeetingButtonClickListener
) : BaseButtonVMMapper<CardMeetingButtonType, MeetingButtonAction>(
    context,
    resourceProvider,
    invitationButtonClickListener
) {

    /**
     * Формирует модель кнопки исходя из типа входящих данных при фиксированном виде кнопки. (не единственный вид на кнопке)
     *
     * @receiver тип модели
     * @param eventId  идентификатор события
     * @param landing  цвета лендинга если есть
     * @return модель кнопки согласно законтрактованному дизайну и переданным данным
     */
    override fun CardMeetingButtonType.createInvitationModel(
        eventId: UUID,
        action: ((SbisButton) -> Unit)?,
        landing: ButtonColorsVM?,
    ): SbisButtonModel {
        // Only answer types get an icon: accepted gets the success mark, while rejected and busy
        // both get the danger mark. PARTICIPATION, INFORMATION, TO_INFORM and FINISH fall to null
        // and show text only.
        val buttonIcon: SbisButtonTextIcon? = when (this) {
            // The colour is read from a theme attribute each time the model is built, so it
            // follows the theme of the passed context.
            CardMeetingButtonType.PARTICIPATION_ACCEPTED -> {
                SbisButtonTextIcon(
                    icon = SabyIcon.Icon.successful,
                    style = SbisButtonIconStyle(
                        ColorStateList.valueOf(
                            ThemeUtil.getThemeColorInt(
                                context,
                                ru.gardetra.sbis.design.R.attr.successIconColor
                            )
                        )
                    )
                )
            }
            CardMeetingButtonType.PARTICIPATION_REJECTED, CardMeetingButtonType.PARTICIPATION_BUSY -> {
                SbisButtonTextIcon(
                    icon = SabyIcon.Icon.unsuccess,
                    style = SbisButtonIconStyle(
                        ColorStateList.valueOf(
                            ThemeUtil.getThemeColorInt(
                                context,
                                ru.gardetra.sbis.design.R.attr.dangerIconColor
                            )
                        )
                    )
                )
            }
            else -> null
        }
        // There is no else branch, so this when must name every CardMeetingButtonType. A new enum
        // value will not compile until it is placed in one of the two groups.
        return when (this) {
            CardMeetingButtonType.PARTICIPATION,
            CardMeetingButtonType.INFORMATION,
            CardMeetingButtonType.TO_INFORM,
            CardMeetingButtonType.FINISH -> {
                // Types that ask the user to act are drawn in the primary style on the default
                // background. buttonIcon is null for all four of them.
                SbisButtonModel(
                    icon = buttonIcon,
                    title = SbisButtonTitle(context.resources.getString(textRes)),
                    style = primaryButtonStyle,
                    background = SbisButtonBackground.Default,
                    onClick = action
                )
            }
            CardMeetingButtonType.PARTICIPATION_ACCEPTED,
            CardMeetingButtonType.PARTICIPATION_REJECTED,
            CardMeetingButtonType.PARTICIPATION_BUSY -> {
                // Answer types are drawn unaccented on the InGroup background, next to their
                // success or danger mark. REJECTED and BUSY look identical, since they share both
                // the icon and the text resource.
                SbisButtonModel(
                    icon = buttonIcon,
                    title = SbisButtonTitle(context.resources.getString(textRes)),
                    style = unaccentedButtonStyle,
                    background = SbisButtonBackground.InGroup,
                    onClick = action
                )
            }
        }
    }

    /**
     * Выдаёт действие, которое будет выполнено для кнопки данного типа.
     *
     * @param type   тип кнопки
     * @param event  событие внутри которого происходит клик
     * @return действие, которое будет выполнено для кнопки данного типа.
     */
    override fun getActionForButton(type: CardMeetingButtonType, event: MeetingBase): MeetingButtonAction =
        when (type) {
            // Whatever answer is already recorded, a click on any participation type gives the
            // same ShowParticipateOptions action.
            CardMeetingButtonType.PARTICIPATION,
            CardMeetingButtonType.PARTICIPATION_ACCEPTED,
            CardMeetingButtonType.PARTICIPATION_REJECTED,
            CardMeetingButtonType.PARTICIPATION_BUSY -> MeetingButtonAction.ShowParticipateOptions
            CardMeetingButtonType.INFORMATION -> {
                val measParticipant = event.meAsAParticipant
                // Only a known participant with status UNKNOWN gives ShowInformedOptions, and any
                // other status gives Informed. A null participant or a null status also ends in
                // Informed through the elvis fallback.
                measParticipant?.participationStatus?.let { status ->
                    if (status == ParticipationStatus.UNKNOWN) {
                        MeetingButtonAction.ShowInformedOptions
                    } else {
                        MeetingButtonAction.Informed
                    }
                } ?: MeetingButtonAction.Informed
            }
            // TO_INFORM and FINISH map straight to their actions without looking at the event.
            CardMeetingButtonType.TO_INFORM -> MeetingButtonAction.ToInform
            CardMeetingButtonType.FINISH -> MeetingButtonAction.Finish
        }

    /**
     * States are matched one to one by name. Any MeetingButtonState not listed here yields null,
     * meaning the card has no button type for it.
     */
    override fun MeetingButtonState.toInvitationType(event: MeetingBase): CardMeetingButtonType? =
        when (this) {
            MeetingButtonState.PARTICIPATION -> CardMeetingButtonType.PARTICIPATION
            MeetingButtonState.PARTICIPATION_ACCEPTED -> CardMeetingButtonType.PARTICIPATION_ACCEPTED
            MeetingButtonState.PARTICIPATION_REJECTED -> CardMeetingButtonType.PARTICIPATION_REJECTED
            MeetingButtonState.PARTICIPATION_BUSY -> CardMeetingButtonType.PARTICIPATION_BUSY
            MeetingButtonState.INFORMATION -> CardMeetingButtonType.INFORMATION
            MeetingButtonState.TO_INFORM -> CardMeetingButtonType.TO_INFORM
            MeetingButtonState.FINISH -> CardMeetingButtonType.FINISH
            else -> null
        }

}
