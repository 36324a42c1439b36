/*
 * Defines the events the employees view emits; each one maps itself to a store Intent through
 * toIntent, carrying only the payload that intent needs. Events without parameters are singleton
 * objects, and each subclass narrows the return type of toIntent to its concrete Intent, so
 * callers holding a specific event get the exact intent type.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.employee.employee_register.features.content.store.Intent
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders.EmployeeFolderModel

internal sealed interface Event {

    /**
     * Every event maps to its own Intent type; no two events share one.
     */
    fun toIntent(): Intent

    object FilterClick : Event {
        override fun toIntent(): Intent.OpenFilterPanel {
            return Intent.OpenFilterPanel
        }
    }

    class ChangeNetworkAvailability(
            private val isConnected: Boolean
    ) : Event {
        /**
         * isConnected is passed through unchanged; the view derives it by inverting the no-network
         * flag.
         */
        override fun toIntent(): Intent.ChangeNetworkAvailability {
            return Intent.ChangeNetworkAvailability(isConnected)
        }
    }

    class ChangeThrobberVisibility(
            private val isVisible: Boolean
    ) : Event {
        override fun toIntent(): Intent.ChangeThrobberVisibility {
            return Intent.ChangeThrobberVisibility(isVisible)
        }
    }

    class SearchQueryChanged(
            private val searchString: String
    ) : Event {
        override fun toIntent(): Intent.MakeSearchRequest {
            return Intent.MakeSearchRequest(searchString)
        }
    }

    object FolderTitleClick : Event {
        /**
         * A click on the folder title is treated as a step back, not as opening a folder.
         */
        override fun toIntent(): Intent.NavigateBack {
            return Intent.NavigateBack
        }
    }

    class FolderClick(private val folder: EmployeeFolderModel) : Event {
        override fun toIntent(): Intent.OpenFolder {
            // Only the folder's uuid is forwarded, not the whole model.
            return Intent.OpenFolder(folder.uuid)
        }
    }

    class EmployeeClick(private val employee: EmployeeModel) : Event {
        override fun toIntent(): Intent.OpenEmployeeCard {
            return Intent.OpenEmployeeCard(employee)
        }
    }

    /**
     * Fully qualified because a different PathModel, the generated service one, is used by
     * FolderPathChanged in this file; the intent gets only searchedFolder.
     */
    class PathClick(private val path: ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path.PathModel) : Event {
        override fun toIntent(): Intent.OpenPath {
            return Intent.OpenPath(path.searchedFolder)
        }
    }

    object HandleRefresh : Event {
        override fun toIntent(): Intent.HandleSwipeRefresh {
            return Intent.HandleSwipeRefresh
        }
    }

    object HideKeyboard: Event {
        override fun toIntent(): Intent.HideKeyboard {
            return Intent.HideKeyboard
        }
    }

    class VoiceCallClick(private val employee: EmployeeModel) : Event {
        /**
         * A voice call click first asks for a number to call rather than calling directly.
         */
        override fun toIntent(): Intent.ShowSelectCallNumber =
            Intent.ShowSelectCallNumber(employee)
    }

    class VideoCallClick(private val employee: EmployeeModel) : Event {
        override fun toIntent(): Intent.StartVideoCall =
            Intent.StartVideoCall(employee)
    }

    class SendMessageClick(private val employee: EmployeeModel) : Event {
        override fun toIntent(): Intent.StartConversation =
            Intent.StartConversation(employee)
    }

    class FolderPathChanged(
        private val path : List<ru.gardetra.sbis.service.generated.PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>
    ) : Event {
        override fun toIntent(): Intent.PathChanged =
            Intent.PathChanged(path)
    }
}
