package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable

import androidx.annotation.StringRes

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

/**
 * MVIKotlin store for the vacation schedule list screen. Intents come in, State is rendered, and
 * Labels carry one-shot side effects such as navigation, dialogs and messages.
 */
internal interface ScheduleVacationListStore :
    Store<ScheduleVacationListStore.Intent, ScheduleVacationListStore.State, ScheduleVacationListStore.Label> {

    /**
     * Every user action and list event the store accepts. Objects carry no payload; data classes
     * carry what the handler needs to act without reading extra state.
     */
    sealed interface Intent {
        //закрываем экран
        data object NavigateBack : Intent

        data object MarkImportant : Intent

        //Получить ссылку
        data object GetLinkMenuItemClick : Intent

        //Удалить документ
        data object ApproveDeleteScheduleVacation : Intent

        //Запрос на удаление документа графика отпусков
        data object AskDeleteScheduleVacation : Intent

        //Кнопки смены фазы согласования расписания
        data object ProcessChangePhaseButtonClick : Intent

        //Завершить редактирование дополнительных полей
        data object FinishEdit : Intent

        //расширить/свернуть блок с дополнительными полями
        data object ExpandAdditionalFields : Intent

        // коллекция обновилась
        data object CollectionUpdated : Intent

        // клик по сотруднику
        data class EmployeeClick(
            val personUuid: UUID,
            val personId: Long,
            val name: String,
            val month: Int? = null
        ) : Intent

        // состояние чекбокса "Верифицировать отпуск"
        data class SetVerifyVacation(
            val personUuid: UUID,
            val verify: Boolean,
            val chainId: Long?
        ) : Intent

        //Поиск строки в списке
        data class SearchQueryChanged(val searchQuery: String) : Intent

        //показать меню
        data class ShowMenu(val anchorId: Int) : Intent

        //Нажата кнопка Документ
        data object OpenDocumentItemClick : Intent

        //Добавить вложение
        data object AddAttachmentMenuItemClick : Intent

        //Отправить на согласование
        data object SendForApprovalItemClick : Intent

        //Таймлайн
        data object TimelineMenuItemClick : Intent

        // нажатие кнопки "Редактировать" в блоке доп. полей
        data object AdditionalFieldsVerifyAndShow: Intent

        //Загрузка списка по запросу
        data object TryRefreshPage : Intent

        //Загрузка списка следующей страницы
        data object LoadNextPage : Intent

        //Загрузка списка предыдущей страницы
        data object LoadPrevPage : Intent

        //показать форму фильтров
        data object ShowFilterScreen : Intent

        //обновить значения фильтров
        data class UpdateFilter(
            val viewType: ScheduleVacationListViewType,
            val divisionType: ScheduleVacationListDivisionType,
            val violationType: List<VSViolationType>,
            val hiredType: ScheduleVacationListHiredType,
            val changesType: ScheduleVacationListChangesType,
        ) : Intent

        // нажатие на сумму отпуска
        data class AdvanceClick(val value: VacationBalanceDto) : Intent

        // нажатие для перехода на экран проверки правил
        data class CheckRulesClick(val value: Boolean) : Intent

        // игнорировать результат проверки правил
        data object CheckRulesIgnore : Intent

        data class UpdateGridData(val value: Boolean) : Intent

        /** нажатие кнопки "Продолжить" в диалоге заполнения фейкового документа*/
        data class FakeDialogAcceptClick(val employeeUuid: UUID) : Intent
    }

    /**
     * One-shot events for the view layer. Unlike State, they are not kept or replayed, so a Label
     * emitted while nobody is subscribed is not shown later.
     */
    sealed interface Label {
        data object NavigateBack : Label
        data object ShowDeleteDialog : Label

        data object ExpandAdditionalFields : Label

        data class OpenDocument(val url: String) : Label

        data class ShowInformer(val message: PlatformSbisString) : Label

        /**
         * ErrorRes carries a string resource id, while Error carries ready text, for example a
         * message received from a call.
         */
        data class ErrorRes(@StringRes val msgRes: Int) : Label

        data class Error(val msg: String) : Label

        data class ChangePhase(val passageConfig: PassageConfig) : Label

        data object ShowDeleteOnBackDialog : Label

        /**
         * The name defaults to an empty string and createDraft to false, so callers that only open
         * an existing entry can leave both out.
         */
        data class OpenSelfMode(
            val personUuid: UUID,
            val personId: Long,
            val docUuid: UUID,
            val docType: String,
            val date: LocalDate?,
            val scrollToDate: LocalDate?,
            val name: String = "",
            val createDraft: Boolean = false,
        ) : Label

        /**
         * anchorId is passed through unchanged from Intent.ShowMenu so the menu opens at the view
         * that was tapped.
         */
        data class ShowMenu(val anchorId: Int, val menuItems: List<ScheduleVacationListMenuItem>) :
            Label

        /**
         * Division and hired values here use the same types as State (VSDivisionType and Boolean).
         * Intent.UpdateFilter returns the list-specific enums, so values must be converted each
         * way.
         */
        data class ShowFilterScreen(
            val viewType: ScheduleVacationListViewType,
            val divisionType: VSDivisionType,
            val isHired: Boolean,
            val violationTypes: List<VSViolationType>,
            val changesType: Boolean,
            val withChanges: Boolean,
        ) :
            Label

        data class ShowAdvanceInfo(val info: List<VacationBalanceNodeDto>) :
            Label

        /**
         * Carries the full rule check result. Ignoring it is reported back as
         * Intent.CheckRulesIgnore.
         */
        data class ShowCheckRules(val value: CheckRulesResult) : Label

        data class ShowToast(@StringRes val textRes: Int) : Label

        data class ShowTimelineScreen(val params: ScheduleVacationTimelineParams) : Label

        /**
         * employeeUuid is returned unchanged in Intent.FakeDialogAcceptClick when the dialog is
         * accepted.
         */
        data class ShowFakeDocDialog(val employeeName: String, val employeeUuid: UUID) : Label
    }

    /**
     * состояние [Store]
     * @param docUuid uuid открытого документа
     * @param docType тип открытого документа
     * @param docArgs параметры документа
     * @param searchQuery строка поиска в списке
     * @param viewType тип отображения
     * @param divisionType способ деления
     * @param isHired состояние фильтра "Только работающие"
     * @param violationTypes типы нарушений
     * @param isLoadingPage признак загрузки
     * @param vacationScheduleDto данные графика отпусков
     * @param refreshAfterResume необходимость перезагрузить данные при возвращении на активити
     * @param additionalFields список дополнительных полей
     * @param messagesCounter счетчики сообщений
     * @param collectionList список с сотрудниками для таймлайна и для списка коллекции в гриде
     * @param stub состояние контрола заглушки
     * @param visibilityLoaderPagination видимость индикатора загрузки пагинации
     * @param editAdditionalFieldsMode включен режим редактирования доп полей
     * @param backClickCallbackEnable включена ли обработка нажатия "Назад"
     */
    @Parcelize
    data class State(
        val docUuid: UUID,
        val docType: String,
        val docArgs: Parcelable?,
        val searchQuery: String? = null,
        val viewType: ScheduleVacationListViewType = ScheduleVacationListViewType.GRID,
        val divisionType: VSDivisionType = VSDivisionType.ALL,
        val isHired: Boolean = true,
        val changesType: Boolean = true,
        val violationTypes: List<VSViolationType> = emptyList(),
        val isLoadingPage: Boolean = false,
        @IgnoredOnParcel
        val vacationScheduleDto: VacationScheduleDtoUi? = null,
        val phaseButtonInProgress: Boolean = false,
        val refreshAfterResume: Boolean = false,
        @IgnoredOnParcel
        val additionalFields: List<BindingItem<*>> = emptyList(),
        @IgnoredOnParcel
        val messagesCounter: DocTimelineMessagesCounters? = null,
        @IgnoredOnParcel
        val collectionList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> = emptyList(),
        @IgnoredOnParcel
        val stub: Pair<SyncErrorCode, String>? = null,
        val collectionGridStub: StubViewCase? = null,
        val visibilityLoaderPagination: Boolean = false,
        val editAdditionalFieldsMode: Boolean = false,
        @IgnoredOnParcel
        val gridLegendItems: List<VSLegendItem> = emptyList(),
        @IgnoredOnParcel
        val listLegendItems: List<VSLegendItem> = emptyList(),
        val backClickCallbackEnable: Boolean = true
    ) : Parcelable {
        // признак доступности блоков
        val enabledBlockState: Boolean
            get() {
                // The safe-call chain yields null when the DTO or any link is missing, and null
                // matches none of the states below, so the getter returns false until schedule
                // data is loaded.
                val docState = vacationScheduleDto?.rpDocument?.doc?.docState
                // Only these four document states count as editable; any other state, including
                // one added to DocState later, disables the blocks.
                val isEditableState = docState == DocState.DRAFT || docState == DocState.DOC_EXISTS ||
                    docState == DocState.DECLINE || docState == DocState.IN_PROCESSING
                // The type string must equal this literal exactly, case included. Both conditions
                // must hold, so an editable state alone is not enough.
                return isEditableState && vacationScheduleDto?.docTypeString == "Согласование"
            }
    }
}
