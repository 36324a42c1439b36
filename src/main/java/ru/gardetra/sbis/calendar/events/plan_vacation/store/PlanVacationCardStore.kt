package ru.gardetra.sbis.calendar.events.plan_vacation.store

import android.os.Parcelable

import androidx.annotation.StringRes

import com.arkivanov.mvikotlin.core.store.Store

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationActionCase
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.SimpleVshInfo
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

/**
 * [PlanVacationCardStore] - хранилище для карточки плановых отпусков.
 */

internal interface PlanVacationCardStore :
    Store<PlanVacationCardStore.Intent, PlanVacationCardStore.State, PlanVacationCardStore.Label> {

    /**
     * User actions and dialog answers sent into the store. The interface is sealed, so a when over
     * Intent can be exhaustive, and each new case must get a branch wherever intents are handled.
     */
    sealed interface Intent {
        /** [Intent] - Подтверждаем удаление вакансии. */
        data class OnDeleteDoc(val isIgnoreRules: Boolean) : Intent
        /** [Intent] - вышли с экрана подразделения, возвращаем дополнительные дни с сервиса. */
        data class ExtDaysSelected(val list: List<ExtDaysNodeDto>?): Intent
        /** [Intent] - перешли в режим редактирования. */
        data object ModeEditCard : Intent
        /** [Intent] - шестеренки - открываем список, в зависимости от прав этого отпуска. */
        data object OnClickIconMenu : Intent
        /**
         * Carries no payload. Anything this action needs must come from the current State.
         */
        data object OnClickTakeButton : Intent
        /**
         * Carries no payload. Label.OpenDoc needs a docUUID, a docType and an optional argument,
         * so the document to open must be resolved from the current State.
         */
        data object OnClickOpenDoc : Intent
        /** [Intent] - отмена изменений. */
        data object OnClickRevert : Intent
        /** [Intent] - показать информацию об отпуске.   */
        data object ShowVacationInfo : Intent
        /** [Intent] - кнопка <-- в ведущей срезе.   */
        data object OnClickBackBtn : Intent
        /** [Intent] - отправляет задачу на сохранение карточки в БД.   */
        data class SaveCardEvent(val ignoreRules: Boolean) : Intent
        /** [Intent] - выбираем даты отпуска.   */
        data class SelectDatePicker(val dateStart: LocalDate?, val dateEnd: LocalDate?) : Intent
        /** [Intent] -  событие, переводим отпуск в ЭДО, если пользователь нажал "Да".   */
        data class YesNoDialogCreateVSChangeSchedule(val startEdo: Boolean) : Intent
        /** [Intent] - событие, ввод описания причины   */
        data class DescChanged(val value: String): Intent
        /** [Intent] - переход в скрин выбора доп дней, отправляем все дни   */
        data object ExtDaysClick : Intent
        /** [Intent] - ответ пользователя в диалоге пересоздания документа   */
        data class DialogRestartDocflow(val isYes: Boolean) : Intent
        /**
         * [Intent] - событие, закрытие карточки.
         * Событие обрабатывается когда в основно стейте [State.readyToClose] = true, после обработки нужно
         * стейт [State.readyToClose] перевести в false, что бы первый шаг был все равно закрытие шторки.
         **/
         data object CloseCardEvent : Intent

         /**
          * Intent.OpenBottomSheet and Label.OpenBottomSheet are separate types with the same
          * simple name. Outside this interface, refer to them through Intent or Label so the wrong
          * one is not picked up.
          */
         data object OpenBottomSheet : Intent

         /**
          * Carries no payload. The profile identifier that Label.ShowEmployeeScreen needs must be
          * taken from the store's data.
          */
         data object ShowEmployeeScreen : Intent
    }

    /** [State] - серилизуемая модель для состояния экрана карточки отпуска. */
    @Parcelize
    data class State(
        // это ид выбранного сотрудника
        val personUUID: UUID,
        // это документ плановый отпуск пришедший с сервиса.
        val planVacation: PlanVacationDto? = null,
        val position: PositionDto? = null,
        // переход в режим редактирования карточки
        val isEditModeCard: Boolean = false,
        // сколько дней доступно отпуска у выбранного пользователя.
        val vacationCount: Long = 0L,
        // модель данных полученная с сервиса/БД по пользователю и документу.
        @IgnoredOnParcel
        val vacationDetail: PlanVacationDetailModel? = null,
        // список вакансий.
        @IgnoredOnParcel
        val listVacation: List<VacationAdapter.Vacation> = emptyList(),
        // информация от вопроса ЭДО.
        @IgnoredOnParcel
        val infoAgreedVsh: SimpleVshInfo? = null,
        // данные для создания нижней шторки
        val listMenuItem: ArrayList<PlanVacationMenuItem> = ArrayList(),
        // переводим данный отпуск в ЭДО
        val startEdo: Boolean = false,
        // ид удаленной вакансии
        val vsDocId: Long? = null,
        // выбраные даты в пикере
        val selectPeriodDate: Pair<Date?, Date?> = Pair(null, null),
        // тип кнопок и экрана. пересоздание/создание.
        val iconsButtonsToolbar: PlanVacationBtnToolbar = PlanVacationBtnToolbar.VIEW_CARD,
        // были ли изменения режима редактирования (карточка или даты)
        val isChangeCard: Boolean = false,
        // причина изменения документа
        val descriptionChange: String? = null,
        // результат проверки редактируемого документа на изменения в нем (только при пересоздании документа)
        val scheduleChangesResult: HasScheduleChangesResult? = null,
        // текущее действие, приводящее к пересозданию документа
        val actionCase: PlanVacationActionCase = PlanVacationActionCase.NONE,
        // дополнительные дни использования отпуска
        val extSelectDays: List<ExtDaysNodeDto>? = null,
    ) : Parcelable {
        /**
         * Derived from isChangeCard on every call and never stored, so it becomes false only while
         * isChangeCard is true. It reports true only when there are no unsaved edits to the card
         * or the dates. Because it is a function rather than a constructor property, Parcelize
         * does not write it, and after restore it is recomputed from the restored isChangeCard.
         */
        fun readyToClose() = !isChangeCard
    }

    /**
     * One-shot commands to the view: dialogs, navigation and messages. They are not part of State,
     * so they are not written to the Parcel, and one emitted while no view is collecting is not
     * replayed from State.
     */
    sealed interface Label {
        /** [Label] - открыть нижнюю шторку  */
        data object OpenBottomSheet : Label

        /** [Label] - Показать BottomSheetDatePicker  */
        data class ShowDialogApprove(val periodDate: Pair<LocalDate, LocalDate>) : Label
        /**
         * [Label] - показать окно сообщения, что вы измения/перемещаете/удаляете плановый отпуск с перенесением,
         * который устарел или перемещен
         **/
        data class ShowDialogOverFixed(val msg: String?, val result: CheckRulesResult?) : Label

        /** [Label] - показать окно сообщения с результатом проверки правил при сохранении  */
        data class ShowDialogApproveRulesSaving(val msg: String?, val result: CheckRulesResult?) : Label

        /** [Label] - показать окно удаления плановго отпуска с последующим пересозданием/удалением.  */
        data class ShowDialogDelete(val planType: PlanVacationType) : Label
        /**
         * [Label] - показать окно сообщения, что при дальнейшем удалении/пересоздании отпуска будет удален
         * плановый отпуск с перенесением, который наложен на исходные дни плана.
         **/
        data class ShowDialogApproveRulesDelete(val msg: String?, val result: CheckRulesResult?) : Label

        /** [Label] - показать сообщение о применении изменений, которые повлекет пересоздание документа  */
        data object ShowDialogRestartDocflow : Label

        /** [Label] - показать информацию о доп. днях  */
        data class ShowVacationAddInfo(
            val atDate: ArrayList<VacationBalanceNodeDto>,
            val atEnd: ArrayList<VacationBalanceNodeDto>,
            val date: Date?
        ) : Label

        /** [Label] - открыть выбраный документ  */
        data class OpenDoc(val docUUID: UUID, val docType: String, val arg: Parcelable?) : Label

        /** [Label] - Выводим диалоговое окно для пересоздания/удаления отпуска. */
        data class ShowDialogApproveDelete(
            val docUuid: UUID,
            val docType: String,
            val userUuid: UUID,
            val year: Int,
            val actionCase: PlanVacationActionCase
        ) : Label

        /** [Label] - Обратная связь.  */
        data class ShowPushInformerMessage(
            val message: String?,
            val style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
        ) : Label

        /** [Label] - Обратная связь.  */
        data class ShowPushInformerResMessage(
            @StringRes val message: Int,
            val style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
        ) : Label

        /** [Label] - отображения сообщения с запросом на закрытие экрана регистрации сотрудника */
        data object ShowRegistrationDialog : Label

        /** [Label] - показать диалог выхода.  */
        data object ShowExitDialog : Label

        /** [Label] - показать доп меню в BottomSheet.  */
        data class ShowMenu(val menuItems: List<PlanVacationMenuItem>) : Label

        /** [Label] - Показать скрин доп дней с сервиса  */
        data class ExtDaysScreen(
            val personUuid: UUID,
            val chainId: Long?,
            val extDaysTree: List<ExtDaysNodeDto>,
            val date: LocalDate,
            val enabled: Boolean
        ) : Label

        /** [Label] - Закрываем карточку и удаляем весь статус стейт.  */
        data object OnCloseCard : Label

        /**
         * Unlike Intent.ShowEmployeeScreen, this carries the profile to open and the
         * isAnyAvailable flag. Whoever publishes it must supply both values itself.
         */
        data class ShowEmployeeScreen(val profileUUID: UUID, val isAnyAvailable: Boolean) : Label
    }
}
