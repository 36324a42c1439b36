/*
 * Defines the store's labels, the one-off effects it publishes, split into two kinds with
 * different handler arguments. A `ChildLabel` is handled with `ChildLabelArgs` and asks the child
 * screen to open its root, refresh or scroll to the top. A `HostLabel` is handled with `LabelArgs`
 * and mostly forwards its payload directly to the host fragment router. `NavigateBack` is the
 * exception. It launches a coroutine in the given scope and feeds intents back into the store
 * around the router call, so that label handling can re-enter the store.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.store

import java.util.UUID

import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Labels of [EmployeesHostStore].
 */
internal sealed interface Label {
    /**
     * Child labels call methods on `ChildLabelArgs` and never touch the router, so the same label
     * can act on whichever child screen receives it.
     */
    interface ChildLabel : Label {
        fun handle(args: ChildLabelArgs)

        /** Вернуться к корню. */
        @ExcludeFromCoverageGenerated
        object OpenRoot : ChildLabel {
            override fun handle(args: ChildLabelArgs) {
                args.openRoot()
            }
        }

        /** Обновить коллекцию. */
        @ExcludeFromCoverageGenerated
        object Refresh : ChildLabel {
            override fun handle(args: ChildLabelArgs) {
                args.refresh()
            }
        }

        /** Пролистать к началу активного экрана. */
        @ExcludeFromCoverageGenerated
        object ScrollToTop : ChildLabel {
            override fun handle(args: ChildLabelArgs) {
                args.scrollToTop()
            }
        }
    }

    /**
     * Host labels get the router, the store and a coroutine scope through `LabelArgs`.
     */
    interface HostLabel : Label {
        fun handle(args: LabelArgs)

        /** Открыть карточку выбранного сотрудника. */
        data class OpenEmployeeCard(private val employeeUUID: UUID) : HostLabel {
            override fun handle(args: LabelArgs) {
                args.router.openEmployeeCard(employeeUUID)
            }
        }

        /** Переход к каталогу сотрудников. */
        data class OpenHierarchyListRoot(private val initialFilter: EmployeesFilter) : HostLabel {
            override fun handle(args: LabelArgs) {
                args.router.openHierarchyListRoot(initialFilter)
            }
        }

        /** Переход к диалогу с выбранным сотрудником. */
        data class StartConversation(private val employeeUUID: UUID) : HostLabel {
            override fun handle(args: LabelArgs) {
                args.router.startNewConversation(employeeUUID)
            }
        }

        /**
         * The icon is nullable and is passed to the router as it is, so a notification without an
         * icon is allowed.
         */
        data class ShowPopupNotification(private val message: PlatformSbisString, private val icon: SabyFontIcon?) : HostLabel {
            override fun handle(args: LabelArgs) {
                args.router.showPopupNotification(message, icon)
            }
        }

        /** Событие для скрытия клавиатуры. */
        object HideKeyboard : HostLabel {
            override fun handle(args: LabelArgs) {
                args.router.hideKeyboard()
            }
        }

        /** Событие для навигации назад. */
        object NavigateBack : HostLabel {
            override fun handle(args: LabelArgs) {
                args.scope.launch {
                    // These three steps run in order inside one coroutine. The back-pressed
                    // callback flag is turned off through the store, the router navigates back,
                    // and then the flag is turned on again by sending the same intent with true.
                    args.executor.accept(Intent.ChangeOnBackPressedCallbackEnabled(false))
                    args.router.navigateBack()
                    args.executor.accept(Intent.ChangeOnBackPressedCallbackEnabled(true))
                }
            }
        }
    }
}
