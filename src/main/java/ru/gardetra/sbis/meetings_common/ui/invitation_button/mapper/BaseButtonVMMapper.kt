package ru.gardetra.sbis.meetings_common.ui.invitation_button.mapper

import android.content.Context
import java.util.UUID
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingButtonState
import ru.gardetra.sbis.meetings_common.action.EventAction
import ru.gardetra.sbis.meetings_common.landing.ButtonColorsVM
import ru.gardetra.sbis.meetings_common.ui.invitation_button.EventButtonType
import ru.gardetra.sbis.meetings_common.ui.invitation_button.InvitationButtonClickListener
import ru.gardetra.sbis.meetings_common.ui.invitation_button.model.ButtonTransferModel

/**
 * Абстрактный класс-мапер приглашений из [ButtonTransferModel] в модель [SbisButtonModel]
 *
 * @param TYPE класс-приглашение какого-либо типа
 * @param EVENT_ACTION класс-действие для кнопки
 *
 * @property resourceProvider провайдер ресурсов
 * @param invitationButtonClickListener колбэк, вызываемый при нажатии на кнопку, передаваемый в [SbisButtonModel.action]
 *
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseButtonVMMapper<TYPE : EventButtonType, EVENT_ACTION : EventAction>
/**
 * The internal constructor lets only code in this module create subclasses.
 */
internal constructor(
    val context: Context,
    val resourceProvider: ResourceProvider,
    private val invitationButtonClickListener: InvitationButtonClickListener<EVENT_ACTION>
) : BaseModelMapper<ButtonTransferModel, Pair<SbisButtonModel?, Int?>>(context) {

    /**
     * Subclasses may override these default icon and title sizes.
     */
    open val iconFontSize: SbisButtonIconSize = SbisButtonIconSize.X2L
    open val titleFontSize: SbisButtonTitleSize = SbisButtonTitleSize.M

    /**
     * Преобразовываем действие для кнопки в экшн для [SbisButtonModel.action]
     */
    @Suppress("UNCHECKED_CAST")
    private fun EVENT_ACTION.toViewAction(
        eventId: UUID
    ): (SbisButton) -> Unit = { button: SbisButton ->
        invitationButtonClickListener.onClickInvitationButton(
            button,
            eventId,
            this@toViewAction
        )
    }

    /**
     * Преобразовываем первоначальное состояние встречи в приглашение (или иной тип) для отображения на кнопке
     *
     * @receiver состояние кнопки, пришедшее с бэка
     * @param event событие, для которого требуется сконвертировать и нарисовать кнопку
     *
     * @return тип кнопки или null, если кнопку отображать не нужно
     */
    abstract fun MeetingButtonState.toInvitationType(event: MeetingBase): TYPE?

    /**
     * Метод для составления модели кнопки
     *
     * @receiver подтип кнопки (приглашение, присоединение и другое)
     * @param eventId UID события
     * @param action действие, которое требуется при клике по кнопке
     * @param landing цвета, по которым необходимо рисовать кнопку
     *
     * @return сгенерированная модель по умолчанию
     */
    abstract fun TYPE.createInvitationModel(
        eventId: UUID,
        action: ((SbisButton) -> Unit)?,
        landing: ButtonColorsVM?
    ): SbisButtonModel

    /**
     * Метод для получения необходимого действия кнопки [EVENT_ACTION]
     *
     * @param type подтип кнопки (приглашение, присоединение и другое)
     * @param event событие для которого рисуется кнопка
     *
     * @return нужное действие (экшн) для кнопки, которое можно при нажатии использовать
     */
    abstract fun getActionForButton(
        type: TYPE,
        event: MeetingBase
    ): EVENT_ACTION?

    /**
     * Конвертирует [ButtonTransferModel] в пару [SbisButtonModel] и идентификатор типа кнопки.
     * Действие нажатия определяется переопределением метода [getActionForButton]
     */
    override fun apply(model: ButtonTransferModel): Pair<SbisButtonModel?, Int?> {
        // A null type means no button is shown. The action and the model then stay null as well,
        // giving the pair (null, null).
        val type = model.event.buttonState.toInvitationType(model.event)
        // The action may be null even for a shown button. The model then gets no click callback.
        val action = type?.let { getActionForButton(type, model.event) }
        // The callback captures the event id and the action, so the listener receives both along
        // with the clicked button.
        val sbisButtonModel = type?.let {
            type.createInvitationModel(
                model.event.id,
                action?.let { it.toViewAction(model.event.id) },
                model.buttonVM
            )
        }
        // The second value is the type id, so callers can tell button kinds apart. It is always
        // null when the model is null.
        return sbisButtonModel to type?.id
    }
}
