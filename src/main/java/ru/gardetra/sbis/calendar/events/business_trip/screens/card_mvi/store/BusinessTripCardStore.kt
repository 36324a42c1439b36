package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.Store

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Стор карточки командировки.
 * */
internal interface BusinessTripCardStore : Store<BusinessTripCardStore.Intent, BusinessTripCardStore.State, BusinessTripCardStore.Label> {

    /**
     * Состояние КО.
     * Поля с [IgnoredOnParcel] не сохраняются в Parcel и восстанавливаются значениями по умолчанию.
     */
    @Parcelize
    data class State(
        /**
         * Дто командировки.
         * */
        @IgnoredOnParcel
        val businessTripModel: BusinessTripDtoUi? = null,

        /**
         * Кэш Дто командировки.
         * */
        @IgnoredOnParcel
        val cachedBusinessTripModel: BusinessTripDtoUi? = null,

        /**
         * Сгруппированные пункты маршрута командировки.
         * */
        @IgnoredOnParcel
        val destinationsGrouped: List<BTDestinationGrouped> = emptyList(),

        /**
         * Список участников.
         * */
        @IgnoredOnParcel
        var rightParticipants: ArrayList<BtParticipantDtoUi> = arrayListOf(),

        /**
         * Признак загрузки экрана.
         * */
        val isLoading: Boolean = false,

        /**
         * Признак отображения заглушки.
         * */
        val isShowStubView: Boolean = false,

        /**
         * Признак возможности редактирования.
         * */
        val isEditable: Boolean = false,

        /**
         * Список расходов групированных по дням.
         * */
        @IgnoredOnParcel
        val expenseGrouped: List<BTExpenseGrouped> = emptyList(),

        /** Признак отображения кнопки отмены корректировки. */
        val isRevertCorrectionButtonVisible: Boolean = false,

        /**
         * Uuid владельца документа.
         * */
        val ownerUuid: UUID? = null,

        /**
         * Список типов сущностей, которые можно создать в документе.
         * */
        @IgnoredOnParcel
        val creationVariants: List<BtPlusItemUi> = arrayListOf(),

        /** Список элементов для отображения в блоке Дополнительно */
        @IgnoredOnParcel
        val additionalFields: List<Item<*, out RecyclerView.ViewHolder>> = emptyList(),

        /** Список элементов для отображения в блоке Связанные документы */
        @IgnoredOnParcel
        val linkedDocs: List<Item<*, out RecyclerView.ViewHolder>> = emptyList(),

        /**
         * Флаг, указывающий, является ли стартовая дата командировки празничным днём.
         * */
        val isStartDateHoliday: Boolean = false,

        /**
         * Флаг, указывающий, является ли конечная дата командировки празничным днём.
         * */
        val isEndDateHoliday: Boolean = false,

        /**
         * Выбранный месяц.
         * */
        val month: LocalDate? = null,

        /**
         * Список регламентов корректировки документа.
         * */
        @IgnoredOnParcel
        val correctionRegulations: List<Regulation> = arrayListOf(),

        /**
         * Текущие параметры корректировки документа.
         * */
        @IgnoredOnParcel
        val correctionParam: BtCorrectionParam? = null,

        /**
         * Признак создания корректировки документа по периоду.
         * */
        val isCreatingPeriodCorrection: Boolean = false,
        /**
         * Данные окрашивания дней месяца.
         * */
        @IgnoredOnParcel
        val monthColoringData: Map<LocalDate, Day> = mutableMapOf(),

        /** Места работы и должности текущего пользователя */
        @IgnoredOnParcel
        val currentUserPositions: List<PositionDto> = emptyList(),

        /** Места работы и должности по uuid участника. */
        @IgnoredOnParcel
        val positionsByPersonUuid: Map<UUID, List<PositionDto>> = emptyMap(),

        /**
         * Участник командировки, по которому кликнули.
         * */
        @IgnoredOnParcel
        val participantClicked: BtParticipantDtoUi? = null,

        /**
         * Признак того, что ведется процесс сохранения изменений.
         */
        val isSavingInProgress: Boolean = false,

        /**
         * Признак наличия несохраненных изменений в основных полях командировки
         */
        val isChanged: Boolean = false,

        /**
         * Признак того, что изменились значения в полях в блоке "Дополнительно"
         */
        val additionalFieldsValuesChanged: Boolean = false
    ) : Parcelable

    /**
     * События стору.
     * */
    sealed interface Intent {

        /**
         * Свернуть перемещаемую панель.
         * */
        data object CollapseMovablePanel : Intent

        /**
         * Обработать новое состояние перемещаемой панели.
         * */
        data object ProcessNewMovablePanelState : Intent

        /**
         * Загрузить данные с календарика.
         * @param month - месяц для загрузки.
         * */
        data class LoadPickedData(val month: LocalDate) : Intent

        /**
         * Открыть документ.
         * */
        data object OpenDocument : Intent

        /**
         * Попытаться закрыть карточку.
         * */
        data object TryNavigateBack : Intent

        /**
         * Получить ссылку на документ.
         * */
        data object GetLink : Intent

        /**
         * Открыть добавление участника в документ.
         * */
        data object AddNewParticipant : Intent

        /**
         * Добавить новых участников.
         * @param participants - список участников для добавления.
         * */
        data class AddNewParticipants(val participants: List<BtParticipantDtoUi>) : Intent

        /**
         * Открыть экран с назначением поездки при редактировании путем нажатия на поле "Цель поездки" в верхней строке.
         * */
        data object OpenTripPurposeFromDocumentSummary : Intent

        /**
         * Сохранить значение цели командировки.
         * @param purpose - цель командировки.
         * */
        data class AcceptDocumentPurpose(val purpose: String) : Intent

        /**
         * Применить пункт назначения.
         * @param destination - пункт назначения.
         * */
        data class AcceptDestination(val destination: BtDestinationDtoUi) : Intent

        /**
         * Показать карточку пункта назначения.
         * @param destination - пункт в котором произошел клик.
         * */
        data class ShowDestinationScreen(val destination: BtDestinationDtoUi) : Intent

        /**
         * Удалить пункт назначения.
         * @param destinationUUID - uuid пункта.
         * */
        data class RemoveDestination(val destinationUUID: UUID) : Intent

        /**
         * Показать экран добавления нового пункта назначения.
         * @param isBeginPoint - признак начального пункта.
         * */
        data class AddNewDestination(val isBeginPoint: Boolean) : Intent

        /**
         * Открыть прикреплённую задачу.
         * @param uuid - uuid задачи.
         * */
        data class OpenAttachedTask(val uuid: UUID) : Intent

        /**
         * Добавить вложение.
         * */
        data object AddAttachment : Intent

        /**
         * Обработать клик по элементу добавления новой сущности.
         * @param expenseAddItem - элемент добавления.
         * */
        data class AddNewExpenseItemClick(val expenseAddItem: BtPlusItemUi) : Intent

        /**
         * Обновить текст целей для участника.
         * @param participant - участник.
         * @param purpose - цель визита.
         * */
        data class UpdateParticipantPurposeDescription(
            val participant: BtParticipantDtoUi,
            val purpose: String
        ) : Intent

        /**
         * Удалить участника.
         * @param participantUUID - uuid участника.
         * */
        data class RemoveParticipant(val participantUUID: UUID) : Intent

        /**
         * Переместить пункт назначения перед другим пунктом.
         * @param destinationUUID - uuid перемещаемого пункта.
         * @param beforeDestinationUUID - uuid пункта, перед которым надо переместить.
         * */
        data class MoveDestinationBefore(
            val destinationUUID: UUID,
            val beforeDestinationUUID: UUID?
        ) : Intent

        /**
         * Загрузить места работы и должности текущего сотрудника.
         * */
        data object LoadCurrentEmployeePositions : Intent

        /**
         * Обработать нажатие по участнику.
         * @param participant - участник.
         * */
        data class ParticipantItemClicked(val participant: BtParticipantDtoUi) : Intent

        /**
         * Обработать клик по должности участника.
         * @param participant - участник.
         * */
        data class ParticipantPositionClicked(val participant: BtParticipantDtoUi) : Intent

        /**
         * Обработать выбор участника.
         * @param participant - участник.
         * */
        data class ParticipantSelectedFromList(val participant: BtParticipantDtoUi) : Intent

        /**
         * Показать меню добавления сущностей.
         * @param anchorId - идентификатор точки прикрепления меню.
         * */
        data class ShowAddEntityMenu(
            @IdRes val anchorId: Int
        ) : Intent

        /**
         *  Обработать клик по расходу, групированному по дням.
         *  @param expense - групированный расход
         * */
        data class ShowExpenseGroupedScreen(val expense: BTExpenseGrouped) : Intent

        /**
         * Обработать выбор расхода из списка расходов.
         * @param expense - расход.
         * */
        data class ExpenseSelectedFromList(val expense: ExpenseItemDto) : Intent

        /**
         * Удалить группированный расход.
         * */
        data class RemoveExpenseGrouped(val expense: BTExpenseGrouped) : Intent

        /**
         * Проверить добавленный или отредактированный расход и применить.
         * */
        data class AcceptExpense(val expense: BtExpenseDtoUi, val isNew: Boolean) : Intent

        /**
         *  Применить выбранного участника.
         *  @param participant - участник.
         *  */
        data class AcceptParticipant(val participant: BtParticipantDtoUi) : Intent

        /**
         * Нажать кнопку изменить документ.
         * */
        data object StartEditBusinessTrip : Intent

        /**
         * Нажать кнопку удалить документ.
         * */
        data object AskDeleteBusinessTrip : Intent

        /**
         * Подтвердить удаление документа.
         * */
        data object ApproveDeleteBusinessTrip : Intent

        /**
         * Нажать кнопку сохранить документ.
         * */
        data object SaveBusinessTrip : Intent

        /**
         * Открыть отчеты.
         * */
        data object OpenReport : Intent

        /**
         * Обработать изменение выбранных дат.
         * @param startDate - дата начала.
         * @param endDate - дата окончания.
         * */
        data class ChangeSelectedDates(val startDate: LocalDate?, val endDate: LocalDate?) : Intent

        /**
         * Принять результат редактирования.
         * @param result - результат.
         * */
        data class ProcessResult(val result: String) : Intent

        /**
         * Обработать результат проверки правил.
         * @param value - результат.
         * */
        data class ResultRules(val value: Boolean) : Intent

        /**
         * Обработать выполненное событие перехода документа.
         * @param passageEvent - событие перехода.
         * */
        data class PassageEventExecuted(val passageEvent: PassageEvent) : Intent

        /** Нажатие на текст результата поездки */
        data object OpenResultEditor : Intent

        /**
         * Обработать выбор предопределенной цели поездки.
         * @param purposeId - идентификатор цели поездки.
         * @param purposeText - текст цели поездки.
         * */
        data class PredefinedPurposeSelected(val purposeId: Long?, val purposeText: String?) : Intent

        /**
         * Начать корректировку периода документа.
         * */
        data object StartCorrectionPeriod : Intent

        /**
         * Начать корректировку отмены документа.
         * */
        data object StartCorrectionCancel : Intent

        /**
         * Показать меню тулбара.
         * @param anchorId - идентификатор точки прикрепления меню.
         * */
        data class ShowToolbarMenu(
            @IdRes val anchorId: Int
        ) : Intent

        /**
         * Открыть экран основания корректировки документа.
         * */
        data object OpenCorrectionReasonScreen : Intent

        /**
         * Обработать выбор основания корректировки документа.
         * @param reason - основание.
         * */
        data class CorrectionReasonSelected(val reason: String) : Intent

        /**
         * Вернуться назад после создания корректировки.
         * */
        data object NavigateBackAfterCorrectionCreation : Intent

        /**
         * Обработать отмену создания корректировки.
         * */
        data object CancelCreateCorrection : Intent

        /**
         * Подтвердить возврат назад.
         * */
        data object NavigateBackApprove : Intent

        /**
         * Экран возобновлен.
         * */
        data object OnResume : Intent

        /**
         * Экран поставлен на паузу.
         * */
        data object OnPause : Intent

        /**
         * Обработать выбор регламента корректировки в меню.
         * @param item - выбранный пункт меню.
         * */
        data class ProcessCorrectionRegulationSelection(val item: BaseMenuItem) : Intent

        /**
         * Обработать выбор регламента корректировки документа.
         * @param regulation - регламент.
         * */
        data class CorrectionRegulationSelected(val regulation: Regulation) : Intent

        /**
         * Обработать изменение основания корректировки документа.
         * */
        data class CorrectionReasonChanged(val reason: String) : Intent
    }

    /**
     * Лейблы КО.
     */
    sealed interface Label {

        /**
         * Показать экран выбора цели поездки.
         * */
        data class ShowChoosePurposeScreen(
            val participant: BtParticipantDtoUi?,
            val hasPredefinedPurpose: Boolean,
            val purposeList: HashMap<Long, String>,
            val onlyOwner: Boolean,
            val individualSummary: Boolean,
            val isDraftDoc: Boolean,
            val initialPurpose: String? = null,
            val initialPredefinedPurposeId: Long? = null,
            val isEditMode: Boolean,
        ) : Label

        /** Показать редактор результата поездки */
        data class ShowResultEditor(val result: String?) : Label

        /**
         * Показать экран списка расходов.
         * */
        data object ShowExpenseListScreen : Label

        /**
         * Показать карточку пункта назначения.
         * @param destination - пункт который будет редактироваться.
         * @param isSelectedPeriod - признак того, что у пункта назначения есть выбранный период.
         * @param anchorDate - якорная дата.
         * */
        data class ShowDestinationScreen(
            val destination: BtDestinationDtoUi,
            val isSelectedPeriod: Boolean,
            val anchorDate: Date?
        ) : Label

        /**
         * Показать экран редактирования расхода.
         * @param expense - расход который будет редактироваться.
         * @param isNew - признак редактирования или добавления.
         * @param participants - список участников.
         * @param isEditable - признак возможности редактирования расхода.
         * @param isForAll - признак расхода для всех участников.
         * */
        data class ShowExpenseScreen(
            val expense: BtExpenseDtoUi,
            val isNew: Boolean,
            val participants: List<BtParticipantDtoUi>,
            val isEditable: Boolean,
            val isForAll: Boolean,
        ) : Label

        /**
         * Показать экран смены этапа.
         * @param passageConfig - конфигурация перехода.
         * */
        data class ShowPhaseChangeScreen(
            val passageConfig: PassageConfig
        ) : Label

        /**
         * Закрыть карточку.
         * @param saveFinished - признак завершенного сохранения.
         * */
        data class CloseCard(val saveFinished: Boolean) : Label

        /**
         * Показать результат проверки правил.
         * @param rulesResult - результат.
         * */
        data class ShowDialogRules(val rulesResult: CheckRulesResult) : Label

        /**
         * Развернуть или свернуть перемещаемую панель.
         * @param expand - признак разворачивания.
         * */
        data class ChangeMovablePanelHeight(val expand: Boolean) : Label

        /**
         * Начать процесс добавления вложений.
         * */
        data object StartAttachmentProcess : Label

        /**
         * Показать диалог закрытия карточки в случае несохраненных изменений в полях на основной вкладке.
         */
        data object ShowCloseDialog : Label

        /**
         * Показать меню добавления сущностей.
         * @param anchorId - идентификатор точки прикрепления меню.
         * @param creationVariants - список сущностей для создания.
         * */
        data class ShowAddEntityMenu(
            @IdRes val anchorId: Int,
            val creationVariants: List<BtPlusItemUi>
        ) : Label

        /**
         * Показать меню тулбара.
         * @param anchorId - идентификатор точки прикрепления меню.
         * @param menuItems - список действий.
         * */
        data class ShowToolbarMenu(
            @IdRes val anchorId: Int,
            val menuItems: List<BusinessTripMenuItem>
        ) : Label

        /**
         * Показать экран корректировки документа.
         * @param correctionScreenMode - режим отображения.
         * */
        data class ShowCorrectionScreen(
            val correctionScreenMode: CorrectionScreenMode
        ) : Label

        /**
         * Показать экран основания корректировки.
         * @param correctionReason - основание.
         * */
        data class ShowCorrectionReasonScreen(
            val correctionReason: String
        ) : Label

        /**
         * Показать список целей поездки.
         * @param predefinedPurposeId - идентификатор выбранной цели поездки.
         * @param purposeList - список целей поездки.
         * */
        data class ShowPredefinedPurposeListScreen(
            val predefinedPurposeId: Long?,
            val purposeList: HashMap<Long, String>
        ) : Label

        /**
         * Показать экран создания новой корректировки документа.
         * */
        data class ShowCreateNewCorrectionScreen(
            val correctionParam: BtCorrectionParam,
            val analyticsContextKey: String?
        ) : Label

        /**
         * Показать диалог удаления.
         * */
        data object ShowDeleteDialog : Label

        /**
         * Показать выбор участников.
         * */
        data object ShowParticipantsSelection : Label

        /**
         * Показать экран выбора регламента корректировки документа.
         * @param regulations - список регламентов.
         * */
        data class ShowCorrectionRegulationsScreen(
            val regulations: List<Regulation>
        ) : Label

        /** Показать тост о скопированной ссылке */
        data object ShowLinkCopiedToast : Label

        /**
         * Показать задачу.
         * @param uuid - uuid задачи.
         * */
        data class ShowTaskByUuid(val uuid: UUID) : Label


        /** Показать список должностей участника */
        data class ShowPositionsMenu(
            val participant: BtParticipantDtoUi,
            val positions: List<PositionDto>,
            val selectedChainId: Long
        ) : Label

        /** Открыть документ */
        data class OpenDocument(val docRequest: OpenDocRequest) : Label

        /** Показать сводку отчетов о расходах */
        data class OpenReportsSummary(val expenseReports: List<BusinessTripReportData>) : Label

        /**
         * Показать ошибку.
         * */
        data class Error(val msg: PlatformSbisString?) : Label
    }

}
