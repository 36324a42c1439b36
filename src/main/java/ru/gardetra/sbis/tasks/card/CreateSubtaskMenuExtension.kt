/*
 * Supplies one task-card menu entry for creating a subtask and recomputes it on every document
 * change. onDocChanged cancels the previous check, queries task-creation rights on the IO
 * dispatcher, then publishes either a single-item list or an empty list to menuItems. The item's
 * click reads the current document and uiHost at click time and asks the card fragment's navigator
 * to open the subtask creation master with ids built from that document. Config, UI host and state
 * changes do nothing here.
 */
package ru.gardetra.sbis.tasks.card

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardPermissionsFlags
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.document.card.CardFragment
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.utils.createDocumentIds

/**
 * Расширение меню, добавляющее возможность создания подзадачи к действующему объекту.
 *
 */
class CreateSubtaskMenuExtension(
    initialConfig: Config,
) : DocCardExtension<TaskCardFullModel, CreateSubtaskMenuExtension.Config>(initialConfig), DocCardMenuExtension {

    override val orderInMenu = 249

    /**
     * Replaced as a whole list by onDocChanged, never edited in place.
     */
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * Holds the check for the latest document so that a newer document can cancel it.
     */
    private var rightsCheckJob: Job? = null

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit

    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {

        // Cancelling first stops a slow result for an older document from overwriting the menu
        // built for the newer one.
        rightsCheckJob?.cancel()
        rightsCheckJob = flow {
            // runCatching turns a thrown error into a failed Result, so the flow still emits and
            // the menu falls back to empty instead of failing in viewModelScope.
            emit(runCatching { TaskRightsProvider.instance().isAvailableTaskCreation() })
        }.flowOn(Dispatchers.IO)
            .onEach { result ->
                menuItems.value = if (result.getOrNull() != null && result.exceptionOrNull() == null) {
                    // Both conditions must hold. For example, a document with SUBTASKS_CREATION
                    // gets no item when the rights query returns false.
                    if (newDoc.permission.contains(TaskCardPermissionsFlags.SUBTASKS_CREATION) && result.getOrNull() == true) {
                        listOf(
                            DocCardMenuItem(
                                PlatformSbisString.Res(R.string.tasks_card_menu_subtask),
                                SabyIcon.Icon.tFTask,
                                click = {
                                    val document = document
                                    if (document != null) {
                                        (uiHost?.fragment as? CardFragment)?.cardNavigator?.showCreateSubTaskMaster(
                                            TasksCreateFeature.CreateMasterArgs(
                                                baseDocIds = document.createDocumentIds()
                                            )
                                        )
                                    }
                                }
                            )
                        )
                    } else {
                        // Clearing here removes an item that was shown for an earlier document
                        // without the permission.
                        emptyList()
                    }
                } else {
                    // A failed or null rights result also hides the item.
                    emptyList()
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The click handler reads uiHost when it runs, so the host is not stored here.
     */
    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>
    ) = Unit

    class Config
}
