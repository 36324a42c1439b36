/*
 * Turns events on the employee list screen into store effects. Each intent's handle does one of
 * three things through args.executor: it publishes one or more labels, dispatches a message, or
 * runs another intent. Handlers read the content state and the host store's state only through the
 * getter functions in IntentArgs, so they see the values current at the moment they run. When
 * several labels are published, they go out in the order written; for example, HideKeyboard comes
 * before the call, chat and filter-panel labels. OpenFilterPanel is the only intent that works
 * asynchronously: it loads partners inside args.scope.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.employee.employee_register.features.content.domain.mappers.toDomainModel
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Sealed, so every intent is one of the nested types below; handle returns nothing, and all
 * effects leave through args.executor.
 */
internal sealed interface Intent {

    fun handle(args: IntentArgs)

    object NavigateBack : Intent {
        override fun handle(args: IntentArgs) {
            // An empty path selects Label.NavigateBack; any non-empty path selects GoBackFolder.
            val labelToPublish = when {
                args.getState().path.isEmpty() -> Label.NavigateBack
                else -> Label.GoBackFolder
            }
            // Going up a folder first clears the search with the true flag, so that label precedes
            // GoBackFolder; choosing NavigateBack publishes no search reset.
            if (labelToPublish is Label.GoBackFolder) {
                args.executor.publishLabel(Label.MakeSearchRequest("", true))
            }
            args.executor.publishLabel(labelToPublish)
        }
    }

    class ShowSelectCallNumber(private val employee: EmployeeModel) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                publishLabel(Label.HideKeyboard)
                publishLabel(Label.ShowSelectCallNumber(employee))
            }
        }
    }

    class OpenFolder(private val folderUUID: UUID) : Intent {
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.OpenFolder(folderUUID))
    }

    class OpenEmployeeCard(private val employee: EmployeeModel) : Intent {
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.OpenEmployeeCard(employee.profileUuid))
    }

    class StartConversation(private val employee: EmployeeModel) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                publishLabel(Label.HideKeyboard)
                publishLabel(Label.StartConversation(employee.profileUuid))
            }
        }
    }

    class StartVideoCall(private val employee: EmployeeModel) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                publishLabel(Label.HideKeyboard)
                publishLabel(Label.StartVideoCall(employee))
            }
        }
    }

    class StartVoiceCall(private val phoneNumber: String) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                publishLabel(Label.HideKeyboard)
                publishLabel(Label.StartVoiceCall(phoneNumber))
            }
        }
    }

    class MakeSearchRequest(private val searchString: String) : Intent {
        /**
         * Passes true as the second argument, unlike OpenPath, which publishes MakeSearchRequest
         * with the string alone.
         */
        override fun handle(args: IntentArgs) = args.executor.publishLabel(
            Label.MakeSearchRequest(searchString, true)
        )
    }

    class OpenPath(private val path: Path) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                // The search is reset to an empty string before OpenPath is published, so the new
                // path is not shown under the old query.
                publishLabel(Label.MakeSearchRequest(""))
                publishLabel(Label.OpenPath(path))
            }
        }
    }

    object Refresh : Intent {
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.RefreshCollection)
    }

    object ScrollToTop : Intent {
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.ScrollToTop)
    }

    object HandleSwipeRefresh : Intent {
        /**
         * Swipe refresh does not reload the list itself; it only publishes the network check,
         * while Refresh publishes RefreshCollection.
         */
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.CheckNetworkAndShowNotificationIfNoConnected)
    }

    class UpdatePriority(private val isForegroundScreen: Boolean) : Intent {
        /**
         * Dispatches a message instead of publishing a label, so the effect lands in store state
         * rather than in a one-off event.
         */
        override fun handle(args: IntentArgs) = args.executor.dispatchMessage(Message.UpdatePriority(isForegroundScreen))
    }

    class ChangeThrobberVisibility(private val isVisible: Boolean) : Intent {
        override fun handle(args: IntentArgs) = args.executor.publishLabel(Label.ChangeThrobberVisibility(isVisible))
    }

    class ChangeNetworkAvailability(private val isConnected: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            // The toolbar marker changes only while the screen is in the foreground; otherwise the
            // event is dropped. The flag is inverted: isConnected false publishes visibility true.
            if (args.getState().isForegroundScreen) {
                args.executor.publishLabel(Label.ChangeToolbarNoNetworkVisibility(!isConnected))
            }
        }
    }

    class ChangeBackPressedAvailability(private val isAvailable: Boolean) : Intent {
        override fun handle(args: IntentArgs) = args.executor.dispatchMessage(Message.UpdateBackPressedAvailability(isAvailable))
    }

    object OpenRoot : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.run {
                val state = args.getState()
                // At the root there is nowhere to go, so the collection is only refreshed.
                // Elsewhere, OpenRootFolder is published first and then PathChanged with an empty
                // list clears the path.
                if (state.isRootFolder) {
                    executeIntent(Refresh)
                } else {
                    publishLabel(Label.OpenRootFolder)
                    executeIntent(PathChanged(emptyList()))
                }
            }
        }
    }

    /**
     * Data class, so two PathChanged intents with equal path lists compare equal; each PathModel
     * is mapped to a domain Path before dispatch.
     */
    data class PathChanged(private val newPath: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>): Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.ChangeCurrentPath(newPath.map { it.toDomainModel() }))
        }
    }

    object OpenFilterPanel : Intent {
        override fun handle(args: IntentArgs) {
            // Runs in args.scope, so nothing is published until the repository call returns, and
            // nothing at all if the scope is cancelled first.
            args.scope.launch {
                val partnerItems = args.repository.getFilterOrganizationsItems()
                val partners = partnerItems.items.map { item ->
                    EmployeePartner(
                        customName = item.name,
                        partnerId = item.partnerId.toInt()
                    )
                }
                val currentSettings = args.getHostState().filterSettings
                // defaultItemIdx indexes the loaded list, and any out-of-range value falls back to
                // the current default partner; for example, index 2 with two partners gives null,
                // so currentSettings.defaultPartner is kept.
                val partner = partners.getOrNull(partnerItems.defaultItemIdx.toInt())
                    ?: currentSettings.defaultPartner

                // Only the two partner fields of currentSettings are replaced. HideKeyboard is
                // published inside also, so it goes out before the OpenFilterPanel label.
                val defaultSettings = currentSettings.copy(
                    selectedPartner = partners.getSelectedPartner(currentSettings),
                    defaultPartner = partner
                ).also {
                    args.executor.publishLabel(Label.HideKeyboard)
                }
                // Offers every EmployeeType entry together with the freshly loaded partners.
                args.executor.publishLabel(
                    Label.OpenFilterPanel(defaultSettings, EmployeeType.entries, partners)
                )
            }
        }

        /**
         * A previous choice survives reloading when its id is still present; otherwise the first
         * partner is used, and an empty list keeps the current one. For example, selected id 7
         * with loaded ids [3, 7] gives 7; with [3] it gives 3; with [] it keeps 7.
         */
        private fun List<EmployeePartner>.getSelectedPartner(currentSettings: FilterSettings) =
            find { revision -> revision.partnerId == currentSettings.selectedPartner.partnerId }
                ?: firstOrNull()
                ?: currentSettings.selectedPartner
    }

    class UpdateFilterSettings(private val filterSettings: FilterSettings) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.UpdateFilterSettings(filterSettings))
        }
    }

    object HideKeyboard : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.HideKeyboard)
        }
    }

    object HandleBackPressed : Intent {
        override fun handle(args: IntentArgs) {
            args.run {
                // With no search text, back runs NavigateBack. With text, back only clears the
                // search and then publishes ChangeOnBackPressedCallbackEnabled(true), keeping the
                // callback enabled.
                if (getHostState().searchString.isEmpty()) executor.executeIntent(NavigateBack)
                else executor.publishLabel(Label.MakeSearchRequest("", true))
                    .also { executor.publishLabel(Label.ChangeOnBackPressedCallbackEnabled(true)) }
            }
        }
    }
}
