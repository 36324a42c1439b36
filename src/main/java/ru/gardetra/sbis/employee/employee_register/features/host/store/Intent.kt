/*
 * Defines the intents of the host store, and each intent carries its own `handle` that reacts
 * using the shared `IntentArgs`. Intents that change screen state dispatch a matching `Message`
 * through the executor. Intents that trigger one-off effects publish a `Label` instead, either a
 * `ChildLabel` for the child list screens or a `HostLabel` for the host's router. A few intents do
 * work before forwarding. `MakeSearchRequest` blanks out queries that are too short, and the
 * network check publishes a popup only when the device is offline.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.store

import java.util.UUID

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * [Intent]'s of [EmployeesHostStore].
 */
internal sealed interface Intent {
    /**
     * Every intent reacts in this method alone. It talks to the store only through
     * `args.executor`, either dispatching a message to reduce into state or publishing a label for
     * a side effect.
     */
    fun handle(args: IntentArgs)

    /** Обновление коллекции. */
    object RefreshCollection : Intent {
        override fun handle(args: IntentArgs) {
            // Published as a `ChildLabel`, so the refresh is carried out by whoever handles child
            // labels with `ChildLabelArgs`, not by the host router.
            args.executor.publishLabel(Label.ChildLabel.Refresh)
        }
    }

    /** Пролистать к началу. */
    object ScrollToTopActiveChild : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.ChildLabel.ScrollToTop)
        }
    }

    /** Обновить видимость индикатора отсутствия сети в тулбаре. */
    class ChangeToolbarNoNetworkVisibility(private val isVisible: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.ChangeToolbarNoNetworkVisibility(isVisible))
        }
    }

    /** Обновить видимость кружка загрузки. */
    class ChangeThrobberVisibility(private val isVisible: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.ChangeThrobberVisibility(isVisible))
        }
    }

    /** Обработчик возврата из папки. */
    object HandleBackFolder : Intent {
        override fun handle(args: IntentArgs) {
            // Leaving a folder leads to the same message as the `ShowSearchPanel` intent, so the
            // search panel comes back after returning from a folder.
            args.executor.dispatchMessage(Message.ShowSearchPanel)
        }
    }

    /** Обновить поисковый запрос в State.*/
    class MakeSearchRequest(private val searchString: String) : Intent {
        override fun handle(args: IntentArgs) {
            // A query that is empty or too short is still dispatched, as an empty string, so the
            // state drops the previous query. For example, "ab" (length 2) becomes "", while "abc"
            // (length 3) is passed through unchanged.
            val validSearchQuery = if (searchString.isNotEmpty() && isSearchPermitted(searchString)) searchString else ""
            args.executor.dispatchMessage(Message.MakeSearchRequest(validSearchQuery))
        }

        /** Проверяет, можно ли выполнить поиск по запросу. */
        private fun isSearchPermitted(searchQuery: String): Boolean {
            // The excluded range is lengths 1 and 2 when `MIN_SEARCH_SYMBOL_PERMITTED` is 3.
            // Length 0 would pass this check, which is why the caller tests `isNotEmpty` first.
            return searchQuery.length !in 1 until MIN_SEARCH_SYMBOL_PERMITTED
        }
    }

    /** Обработчик открытия папки. */
    data class HandleOpenFolder(private val folderUUID: UUID) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.HostLabel.HideKeyboard)
        }
    }

    /** Открыть карточку выбранного сотрудника. */
    class OpenEmployeeCard(private val employeeUUID: UUID) : Intent {
        override fun handle(args: IntentArgs) {
            with(args.executor) {
                // Two labels are published in order, so the keyboard is hidden before the router
                // opens the employee card.
                publishLabel(Label.HostLabel.HideKeyboard)
                publishLabel(Label.HostLabel.OpenEmployeeCard(employeeUUID))
            }
        }
    }

    /** Переход к открытию поля поиска. */
    object ShowSearchPanel : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.ShowSearchPanel)
        }
    }

    /** Переход к диалогу с выбранным сотрудником. */
    class StartConversation(private val employeeUUID: UUID) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.HostLabel.StartConversation(employeeUUID))
        }
    }

    object NavigateBack : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.publishLabel(Label.HostLabel.NavigateBack)
        }
    }

    /**
     * The `NavigateBack` host label sends this intent with false before navigating and with true
     * afterwards, around the router's back navigation.
     */
    data class ChangeOnBackPressedCallbackEnabled(private val isEnabled: Boolean) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.ChangeOnBackPressedCallbackEnabled(isEnabled))
        }
    }

    /** Обновить настройки фильтров в state. */
    class UpdateFilterSettings(private val filterSettings: FilterSettings) : Intent {
        override fun handle(args: IntentArgs) {
            args.executor.dispatchMessage(Message.UpdateFilters(filterSettings))
        }
    }

    /** Проверить подключение к сети. Если не доступно, то опубликовать соответствующий [Label]. */
    object CheckNetworkAndShowNotificationIfNoConnection : Intent {
        override fun handle(args: IntentArgs) {
            // A popup label is published only when there is no connection. When connected, the
            // intent does nothing.
            if (!args.networkUtils.isConnected()) {
                args.executor.publishLabel(
                    Label.HostLabel.ShowPopupNotification(
                        message = PlatformSbisString.Res(R.string.employee_common_no_connection),
                        icon = SabyIcon.Icon.wifiOff
                    )
                )
            }
        }
    }
}

/** Минимально допустимое количество символов для поиска. */
internal const val MIN_SEARCH_SYMBOL_PERMITTED = 3
