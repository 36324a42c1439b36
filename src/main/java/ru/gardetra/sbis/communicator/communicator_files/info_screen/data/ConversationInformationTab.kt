package ru.gardetra.sbis.communicator.communicator_files.info_screen.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.ActionsStatistics
import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Вкладка экрана сведений о диалоге; [DEFAULT] - вкладка не выбрана, содержимого у неё нет.
 *
 * @property id идентификатор вкладки в панели вкладок.
 * @property textRes название вкладки.
 */
enum class ConversationInformationTab(val id: String, @StringRes private val textRes: Int) {
    DEFAULT("default", 0),
    PARTICIPANTS("participants", R.string.communicator_conversation_information_tab_participants),
    FILES("files", R.string.communicator_conversation_information_tab_files),
    LINKS("links", R.string.communicator_conversation_information_tab_links),
    TASKS("tasks", R.string.communicator_conversation_information_tab_tasks);

    /** Название вкладки. */
    val text: PlatformSbisString get() = PlatformSbisString.Res(textRes)
}

/** Все вкладки экрана с содержимым. */
internal fun getAllTabs(): List<ConversationInformationTab> =
    ConversationInformationTab.values().filter { it != ConversationInformationTab.DEFAULT }

/**
 * Вкладки, доступные в переписке типа [type] с правами [permissions]: в диалоге 1-на-1 вкладки
 * участников нет.
 */
@Suppress("UNUSED_PARAMETER")
internal fun getAvailableTabs(permissions: Permissions?, type: ConversationType): List<ConversationInformationTab> =
    getAllTabs().filter { tab -> tab != ConversationInformationTab.PARTICIPANTS || !type.isPrivateDialog }

/** Вкладка с идентификатором [id]; неизвестный идентификатор - вкладка по умолчанию. */
internal fun toConversationInfoTab(id: String): ConversationInformationTab =
    ConversationInformationTab.values().firstOrNull { it.id == id } ?: ConversationInformationTab.DEFAULT

/** Действие статистики открытия вкладки. */
internal fun ConversationInformationTab.toActionsStatistics(): ActionsStatistics? = when (this) {
    ConversationInformationTab.DEFAULT -> null
    ConversationInformationTab.PARTICIPANTS -> ActionsStatistics.OPEN_TAB_MEMBERS
    ConversationInformationTab.FILES -> ActionsStatistics.OPEN_TAB_DOCUMENTS
    ConversationInformationTab.LINKS -> ActionsStatistics.OPEN_TAB_LINKS
    ConversationInformationTab.TASKS -> ActionsStatistics.OPEN_TAB_TASKS
}
