/*
 * Defines the one-shot side effects of the employee list content store. Each effect carries the
 * values it needs and applies them in its own handle method through the LabelArgs bundle. Some
 * effects send the host store an intent that the host store itself builds. Others act on the
 * collection view model, the router, the view or the back-press callback. Several labels update
 * the host store first and then the collection view model, so both end up on the same folder or
 * search.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.store

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee.EmployeeModel
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeePartner
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.EmployeeType
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employee.employee_register.features.filter.ui.FilterSettingsModel
import ru.gardetra.sbis.employee.employee_register.features.host.store.ROOT_FOLDER_UUID
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The interface is sealed, so every label kind is declared here and callers dispatch through the
 * single handle method rather than by matching on type.
 */
internal sealed interface Label {

    fun handle(args: LabelArgs)

    object GoBackFolder : Label {
        override fun handle(args: LabelArgs) {
            // The host store is notified first, then the collection view model steps back one
            // level, so the host state and the displayed folder both move.
            args.hostStore.accept(args.hostStore.getHandleBackFolderIntent())
            args.collectionViewModel.goBackFolder()
        }
    }

    object OpenRootFolder : Label {
        override fun handle(args: LabelArgs) {
            // Builds a root path from ROOT_FOLDER_UUID with an empty name. If that constant is
            // null, the first tuple is null too, and no host store intent is sent here.
            args.collectionViewModel.openFolder(
                PathModel(
                    ROOT_FOLDER_UUID?.let { ParcelableTuple1(it) },
                    "",
                    null
                )
            )
        }
    }

    data class OpenFolder(
        private val folderUUID: UUID,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // The same UUID is sent to the host store and is used as both the folder and the view
            // tuple of the collection.
            args.hostStore.accept(args.hostStore.getOpenFolderIntent(folderUUID))
            args.collectionViewModel.openFolder(
                folder = ParcelableTuple1(folderUUID),
                view = ParcelableTuple1(folderUUID)
            )
        }
    }

    data class OpenPath(
        private val path: Path,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // A path with a null id is ignored entirely: neither the host store nor the collection
            // changes.
            path.id?.let { folderId ->
                args.hostStore.accept(args.hostStore.getOpenFolderIntent(folderId))
                args.collectionViewModel.openFolder(path.toControllerModel())
            }
        }
    }


    data class OpenEmployeeCard(
        private val employeeUUID: UUID,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.hostStore.accept(args.hostStore.getOpenEmployeeCardIntent(employeeUUID))
        }
    }

    data class StartConversation(
        private val employeeUUID: UUID,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.hostStore.accept(args.hostStore.getStartConversationIntent(employeeUUID))
        }
    }

    data class StartVideoCall(
        private val employee: EmployeeModel,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Without a current account the label does nothing.
            val currentUser = args.getCurrentAccount() ?: return
            // The call starts only when the employee's profile UUID differs from the current
            // user's person UUID, so a user never video-calls their own profile.
            if (!UUIDUtils.equals(currentUser.personUUID, employee.profileUuid)) {
                args.router.startVideoCall(employee.profileUuid, employee.phoneNumbers)
            }
        }
    }

    data class StartVoiceCall(
        private val phoneNumber: String,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.startPhoneCall(phoneNumber)
        }
    }

    class ShowSelectCallNumber(
        private val employee: EmployeeModel,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.showDialogWithPhoneNumbers(employee.phoneNumbers)
        }
    }

    data class MakeSearchRequest(
        private val searchString: String,
        private val needResetFilter: Boolean = false,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // An empty query, or one of one or two characters, becomes an empty string. For
            // example, "ab" gives "", while "abc" stays "abc".
            val resultSearchString =
                if (searchString.isNotEmpty() && isSearchPermitted(searchString)) {
                    searchString
                } else {
                    ""
                }
            // When the normalized query equals the host store's current search string, no intent
            // is sent and the view is left as it is. The intent carries the query as received,
            // while the view gets the normalized one.
            if (resultSearchString != args.hostStore.state.searchString) {
                args.hostStore.accept(args.hostStore.getMakeSearchIntent(searchString))
                // The filter settings come from the host store state as read at this point, not
                // from this label.
                args.view.setFilter(
                    filter = FilterSettingsModel(settings = args.hostStore.state.filterSettings),
                    searchString = resultSearchString,
                    needResetFilter = needResetFilter
                )
            }
        }

        /**
         * Lengths 1 and 2 are rejected. Length 0 would pass this check, but handle already
         * excludes empty strings before calling it.
         */
        private fun isSearchPermitted(searchQuery: String) = searchQuery.length !in 1..2
    }

    data class UpdateFilterSettings(
        private val filterSettings: FilterSettings,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // The host store gets the new settings first. The view then shows them with the host
            // store's current search string and always resets the filter.
            args.hostStore.accept(args.hostStore.getUpdateFilterSettingsIntent(filterSettings))
            args.view.setFilter(
                filter = FilterSettingsModel(settings = filterSettings),
                searchString = args.hostStore.state.searchString,
                needResetFilter = true
            )
        }
    }

    data class OpenFilterPanel(
        private val initFilterSettings: FilterSettings,
        private val employeesFilterItems: List<EmployeeType>,
        private val organizationFilterItems: List<EmployeePartner>,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.showFiltersPanel(
                initFilterSettings = initFilterSettings,
                employeesFilterItems = employeesFilterItems,
                organizationFilterItems = organizationFilterItems
            )
        }
    }

    data object HideKeyboard : Label {
        override fun handle(args: LabelArgs) {
            args.view.hideKeyboard()
        }
    }

    object CheckNetworkAndShowNotificationIfNoConnected : Label {
        override fun handle(args: LabelArgs) {
            // The network check and any notification are left to the host store through its
            // intent.
            args.hostStore.accept(args.hostStore.getCheckNetworkAndShowNotificationIfNoConnected())
        }
    }

    object RefreshCollection : Label {
        override fun handle(args: LabelArgs) {
            args.collectionViewModel.refresh()
        }
    }

    object ScrollToTop : Label {
        override fun handle(args: LabelArgs) {
            args.view.scrollToTop()
        }
    }

    data class ChangeThrobberVisibility(
        private val isVisible: Boolean,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.hostStore.accept(args.hostStore.getChangeThrobberVisibilityIntent(isVisible))
        }
    }

    data class ChangeToolbarNoNetworkVisibility(
        private val isVisible: Boolean,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.hostStore.accept(args.hostStore.getChangeNoNetworkVisibilityIntent(isVisible))
        }
    }

    object NavigateBack : Label {
        override fun handle(args: LabelArgs) {
            args.hostStore.accept(args.hostStore.getNavigateBackIntent())
        }
    }

    data class ChangeOnBackPressedCallbackEnabled(
        private val isEnabled: Boolean,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Toggles the back-press callback directly, without going through the host store.
            args.onBackPressedCallback.isEnabled = isEnabled
        }
    }
}
