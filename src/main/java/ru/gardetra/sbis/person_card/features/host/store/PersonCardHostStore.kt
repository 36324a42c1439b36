/*
 * Declares the contract of an MVIKotlin store for a person card host screen: the intents it
 * accepts, the parcelable state it keeps, and the labels it emits as one-shot effects. The state
 * holds person data, the theme flag, the KPI scheme, the card permission flag, the selected tab,
 * the ordered tab map, the back stack depth and a tablet flag. Only the toolbar fields reach the
 * view, through State.mapToModel. Many open intents carry exactly the payload of a matching label,
 * such as OpenCalendar and NavigateCalendar, which both hold CalendarOpeningParams.
 */
package ru.gardetra.sbis.person_card.features.host.store

import android.os.Bundle
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementListFeature
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardHostView
import ru.gardetra.sbis.person_card.features.host.ui.PersonCardTab
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

internal interface PersonCardHostStore :
    Store<PersonCardHostStore.Intent, PersonCardHostStore.State, PersonCardHostStore.Label> {

    val receiverKey: String
    /**
     * The KPI scheme is exposed here as well as in State.kpiSchemeId. It is nullable, while
     * updateKpiScheme and the UpdateKpiScheme intent take a non-null Long.
     */
    val kpiSchemeId: Long?
    fun updateKpiScheme(id: Long)

    @Parcelize
    data class State(
        val personUUID: UUID = UUIDUtils.NIL_UUID,
        val personId: Long? = null,
        val personName: PersonName? = null,
        val personDepartment: String? = null,
        val personImageURL: String? = null,
        val isDarkTheme: Boolean = false,
        val kpiSchemeId: Long? = null,
        val isPersonCardPermissionsGranted: Boolean = true,
        val currentTab: PersonCardTab = PersonCardTab.PersonCard,
        val tabs: LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab> = personTab,
        val backStackCount: Int = 0,
        val isTablet: Boolean = false,
    ) : Parcelable {
        // Only currentTab, tabs and isPersonCardPermissionsGranted are copied. A change to any
        // other field yields an equal toolbar model. The tabs map is passed by reference, not
        // copied.
        fun mapToModel() = PersonCardHostView.Model(
            toolbarModel = PersonCardHostView.ToolbarModel(
                currentTab = currentTab,
                tabs = tabs,
                isPersonCardPermissionsGranted = isPersonCardPermissionsGranted,
            )
        )
    }

    /**
     * Covers navigation requests, actions on another person, permission results, person data
     * updates, fragment results and back stack changes.
     */
    sealed interface Intent {

        object OpenRatings : Intent
        object OpenSalary : Intent
        object OpenKpi : Intent
        object OpenTasks : Intent
        class OpenCalendar(val params: CalendarOpeningParams) : Intent
        class OpenDoc(val modelRequest: OpenDocByModelRequest) : Intent
        class OpenViolation(val employeeId: Long) : Intent
        object OpenRecordBook : Intent
        class OpenBadges(val args: AchievementListFeature.AchievementListFilterOpenArgs?) : Intent
        object OpenCreateAchievements : Intent

        class CreateTask(val args: TasksCreateFeature.CreateMasterArgs) : Intent

        object CloseDetailCard : Intent
        class OpenDetailCard(val personUUID: UUID) : Intent
        class OpenConversation(val personUuid: UUID) : Intent
        class OpenCallScreen(val personUuid: UUID, val contacts: List<String>) : Intent
        class BlockUser(val personUuid: UUID) : Intent
        class ComplainUser(val personUuid: UUID) : Intent

        class PermissionsForCardGranted(val isRecordBookAvailable: Boolean) : Intent
        /**
         * averageSalary defaults to 0 when the sender omits it, so 0 cannot be told apart from a
         * missing value.
         */
        class PermissionsForMotivationTabs(
            val isSalaryAvailable: Boolean,
            val isKpiAvailable: Boolean,
            val isRatingsAvailable: Boolean,
            val averageSalary: Long = 0,
        ) : Intent

        /**
         * Both counters default to 0, so a sender can report availability alone.
         */
        class PermissionsForTasks(
            val isTasksAvailable: Boolean,
            val unreadCount: Long = 0,
            val allCount: Long = 0,
        ) : Intent

        class PermissionsForBadges(val isBadgesAvailable: Boolean) : Intent
        /**
         * Each field mirrors the State property of the same name. The nullable fields can
         * therefore carry null into the matching State field.
         */
        class CommonPersonDataUpdated(
            val personId: Long?,
            val personName: PersonName?,
            val personDepartment: String?,
            val personImageURL: String?,
            val isDarkTheme: Boolean,
            val isPersonCardPermissionsGranted: Boolean,
        ) : Intent

        /**
         * Pairs the result key with the Bundle delivered for it. The Bundle is not parcelized
         * here, so it is not part of State.
         */
        class HandleFragmentResult(val resultKeys: ResultKeys, val bundle: Bundle) : Intent
        /**
         * entryCount has the meaning of State.backStackCount, which starts at 0.
         */
        class ChangeBackStackCount(val entryCount: Int) : Intent
        class UpdateKpiScheme(val id: Long) : Intent
    }

    sealed interface Label {

        object NavigateTasks : Label
        object NavigateKpi : Label
        object NavigateSalary : Label
        object NavigateRating : Label
        class NavigateCalendar(val params: CalendarOpeningParams) : Label
        class NavigateViolation(val employeeId: Long) : Label
        class OpenDoc(val modelRequest: OpenDocByModelRequest) : Label

        /**
         * One label serves both complaining and blocking. block defaults to false, so a label
         * built with only a UUID means the complain flow.
         */
        class ShowComplainAndBlockUserScreen(
            val personUuid: UUID,
            val block: Boolean = false,
        ) : Label

        object NavigateRecordBook : Label
        class NavigateBadges(val args: AchievementListFeature.AchievementListFilterOpenArgs?) : Label

        class OpenAchievementSelector(val personUuid: UUID) : Label

        class NavigateCallScreen(val personUuid: UUID, val contacts: List<String>) : Label
        class NavigateConversation(val personUuid: UUID) : Label
        object NavigateCreateAchievements : Label
        class NavigateCreateTasksMaster(val args: TasksCreateFeature.CreateMasterArgs) : Label
        object OpenDetailCard : Label
        object OpenIncentives : Label
        /**
         * Identifies an achievement card by document UUID plus a type string, unlike most labels,
         * which carry a person UUID.
         */
        class OpenAchievementCard(
            val documentUUID: UUID,
            val docType: String
        ) : Label

        object NavigateDetailCard : Label
        object CloseDetailCard : Label
    }
}

/**
 * Вкладки тулбара по умолчанию: только вкладка карточки сотрудника. Каждый вызов даёт новую карту.
 */
internal val personTab: LinkedHashMap<Int, ToolbarTabLayout.ToolbarTab>
    get() = linkedMapOf(
        PersonCardTab.PersonCard.tabId to
            ToolbarTabLayout.ToolbarTab(PersonCardTab.PersonCard.tabId, PersonCardTab.PersonCard.nameRes)
    )
