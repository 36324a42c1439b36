package ru.gardetra.sbis.communicator.communicator_files.info_screen.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesFragment
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ConversationLinksListFragment

/**
 * Фабрика фрагментов содержимого вкладок экрана сведений о диалоге.
 *
 * @param arguments аргументы экрана сведений о диалоге.
 * @param conversationInformationData данные переписки.
 */
internal class ConversationInformationTabContentFragmentFactory(
    @Suppress("UNUSED_PARAMETER") arguments: Bundle?,
    private val conversationInformationData: ConversationInformationData
) {

    /**
     * Фрагмент содержимого вкладки [tab]; null - содержимого нет: у вкладки по умолчанию, у задач
     * без фичи задач и у участников, фабрика фрагмента которых ничего не создаёт.
     */
    fun createTabContentFragment(tab: ConversationInformationTab): Fragment? = when (tab) {
        ConversationInformationTab.FILES ->
            ConversationFilesFragment.createConversationFilesListFragment(conversationInformationData.conversationUuid)
        ConversationInformationTab.TASKS ->
            ConversationFilesPlugin.dialogTasksFeatureProvider?.get()?.createFragment(conversationInformationData.conversationUuid)
        ConversationInformationTab.LINKS ->
            ConversationLinksListFragment.newInstance(conversationInformationData.conversationUuid)
        ConversationInformationTab.DEFAULT,
        ConversationInformationTab.PARTICIPANTS -> null
    }
}
