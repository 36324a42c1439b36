package ru.gardetra.sbis.communication_decl.selection.recipient

import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFilter
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Сценарий выбора получателей.
 */
sealed class RecipientSelectionUseCase : SelectionUseCase {

    /** Режим выбора сценария. */
    open val selectionMode: SelectionMode get() = SelectionMode.ALWAYS_ADD

    /** Видимость кнопки завершения в сценарии, null - по умолчанию. */
    open val doneButtonMode: SelectionDoneButtonVisibilityMode? get() = null

    /** Выбранные подразделения разворачиваются в сотрудников. */
    open val unfoldDepartments: Boolean get() = false

    /** Подразделения можно выбирать целиком. */
    open val isDepartmentsSelectable: Boolean get() = true

    /** Выбранные лица нужно импортировать в источник лиц ЭДО. */
    open val requireImportFaces: Boolean get() = false

    /** Создание задачи. */
    object TaskCreate : RecipientSelectionUseCase()

    /** Переназначение задач папки. */
    object TaskReassignFolder : RecipientSelectionUseCase()

    /** Согласование документа [documentUuid]. */
    class TaskApproval(val documentUuid: UUID?) : RecipientSelectionUseCase()

    /** Новая переписка. */
    object NewChat : RecipientSelectionUseCase()

    /** Новый личный чат. */
    object NewPrivateChat : RecipientSelectionUseCase()

    /** Новый диалог; [isPersonalDialogsFolderSelected] - выбрана папка личных диалогов. */
    class NewPrivateDialog(val isPersonalDialogsFolderSelected: Boolean) : RecipientSelectionUseCase()

    /** Добавление участников в чат [chatUuid]. */
    class AddChatParticipants(val chatUuid: UUID) : RecipientSelectionUseCase()

    /** Пересылка сообщений. */
    object ShareMessages : RecipientSelectionUseCase()

    /** Новая встреча. */
    object NewMeeting : RecipientSelectionUseCase()

    /** Участники встречи. */
    object MeetingMembers : RecipientSelectionUseCase()

    /** Участники видеозвонка. */
    object VideoCallParticipants : RecipientSelectionUseCase()

    /** Доступ к документу. */
    object DocumentAddAccessors : RecipientSelectionUseCase()

    /** Сотрудник в командировке. */
    object BusinessTripEmployee : RecipientSelectionUseCase()

    /** Ответственный сотрудник клиента. */
    object ClientResponsibleEmployee : RecipientSelectionUseCase()

    /** Ответственный за документ сотрудник. */
    object ResponsibleDocumentEmployee : RecipientSelectionUseCase()

    /** Сотрудник контрагента в доверенности. */
    object ContractorAuthorityEmployee : RecipientSelectionUseCase()

    /** Сотрудник в карточке доверенности. */
    object AuthorityDetailsEmployee : RecipientSelectionUseCase()

    /** Сотрудники для репоста новости. */
    object NewsRepostEmployees : RecipientSelectionUseCase()

    /** Контакты для репоста новости [originUuid]. */
    class NewsRepostContacts(val originUuid: UUID?) : RecipientSelectionUseCase()

    /** Получатели поощрения в компании [companyId]. */
    class AchievementsRecipients(val companyId: Long?) : RecipientSelectionUseCase()

    /** Подразделения для поощрения. */
    class AchievementsDepartments(
        val includeEmployees: Boolean = false,
        val divisionsOnly: Boolean = false
    ) : RecipientSelectionUseCase()

    /** Исполнители в настройках документа с фильтрами [organizationFilters]. */
    class DocSettingsExecutors(val organizationFilters: SelectionFiltersConfig?) : RecipientSelectionUseCase()

    /** Исполнители перехода по документу [documentUuid]. */
    class DocFlowPassages(
        val documentUuid: UUID?,
        val selectionConfig: SelectionFiltersConfig?
    ) : RecipientSelectionUseCase()

    /** Исполнители перехода по документу [documentUuid] в ЭДО. */
    class DocFlowPassagesEdo(
        val documentUuid: UUID?,
        val edoContext: String?,
        val docDialog: UUID?,
        val regulationDocDialog: UUID?,
        val selectionConfig: SelectionFiltersConfig?
    ) : RecipientSelectionUseCase()

    companion object {

        /** Ключ фильтров выбора по типу организации. */
        private const val ORGANIZATION_TYPE_FILTERS_KEY = "organization_type_filters"

        /**
         * Фильтры выбора по типу организации [companyType], выбранному заранее; null, если тип не известен.
         */
        fun createOrganizationTypeFiltersConfig(companyType: String?): SelectionFiltersConfig? =
            companyType?.let {
                SelectionFiltersConfig(
                    key = ORGANIZATION_TYPE_FILTERS_KEY,
                    filters = listOf(SelectionFilter(id = it, title = SbisString.Value(it), isSelected = true)),
                    selectedId = it
                )
            }
    }
}
