/*
 * Performs navigation and UI side effects for the employees host. Each action runs through execute
 * from FragmentRouter with the fragment it supplies, and showProfile comes from the
 * EmployeesRouter obtained from the feature facade through class delegation. The hierarchy list is
 * placed in the rootCt container under a fixed tag. The host providers go into its component
 * provider and also into its argument bundle. The two suspend methods bridge the execute callback
 * to coroutines by resuming once inside it.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee.employee_register.EmployeeRegisterFeatureFacade
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostComponentProvider
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostStoreProvider
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.util.UUID
import kotlin.coroutines.resume

@ExcludeFromCoverageGenerated
internal class EmployeesHostFragmentRouter(
    @IdRes private val rootCt: Int,
    private val hostComponentProvider: HostComponentProvider,
    private val hostStoreProvider: HostStoreProvider,
) : FragmentRouter(),
    Router<Fragment>,
    EmployeesRouter by (EmployeeRegisterFeatureFacade.employeeRegisterDependency.employeesRouter) {

    /** @SelfDocumented */
    fun hideKeyboard() {
        // requireView throws if the fragment passed to the callback has no view.
        execute { fragment -> KeyboardUtils.hideKeyboard(fragment.requireView()) }
    }

    /** @SelfDocumented */
    fun openEmployeeCard(uuid: UUID) {
        // showProfile is provided by the delegated EmployeesRouter, not by this class.
        showProfile(uuid)
    }

    /** @SelfDocumented */
    fun openHierarchyListRoot(initialFilter: EmployeesFilter) {
        // bundleOf accepts the providers only if a Bundle can hold their type; otherwise it throws
        // IllegalArgumentException.
        execute { fragment ->
            val hierarchyFragment: Fragment = HierarchyListFragment.newInstance(
                componentProvider = EmployeesListComponentProvider(
                    hostComponentProvider = hostComponentProvider,
                    hostStoreProvider = hostStoreProvider,
                    initialFilter = initialFilter,
                ),
                args = bundleOf(
                    "EMPLOYEES_HOST_STORE_PROVIDER" to hostStoreProvider,
                    "EMPLOYEES_HOST_COMPONENT_PROVIDER" to hostComponentProvider
                )
            )
            // Because the tag is always the same, a later call targets the same container and tag
            // as the earlier list.
            fragment.replaceChildFragment(
                rootCt = rootCt,
                fragment = hierarchyFragment,
                tag = HIERARCHY_LIST_HOST_FRAGMENT_TAG
            )
        }
    }

    /** @SelfDocumented */
    fun showPopupNotification(
        message: PlatformSbisString,
        icon: SabyFontIcon? = null,
        style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
    ) {
        // A null icon selects the push overload without an icon; both branches resolve the message
        // text against the fragment's context.
        execute { fragment ->
            if (icon == null) {
                SbisPopupNotification.push(
                    style,
                    message.getString(context = fragment.requireContext()),
                )
            } else {
                SbisPopupNotification.push(
                    style,
                    message.getString(context = fragment.requireContext()),
                    icon
                )
            }

        }
    }

    /** Закрыть фрагмент оверлея, если он открыт. Возвращает true, если фрагмент был закрыт */
    suspend fun closeOverlayIfNeeded(): Boolean = suspendCancellableCoroutine { cont ->
        execute { fragment ->
            val activity = fragment.requireActivity()
            // The result is true only when the activity is an OverlayFragmentHolder that currently
            // holds a fragment. Any other activity gives false.
            if (activity is OverlayFragmentHolder && activity.hasFragment()) {
                activity.removeFragment()
                cont.resume(true)
            } else {
                cont.resume(false)
            }
        }
    }

    /** Выполнить навигацию назад */
    suspend fun navigateBack(): Unit = suspendCancellableCoroutine { cont ->
        execute { fragment ->
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // The coroutine resumes right after the back event is dispatched, without waiting for
            // the resulting navigation. If execute never calls its callback, the caller stays
            // suspended until cancelled.
            cont.resume(Unit)
        }
    }

    /**
     * Holds the tag used for the hierarchy list child fragment.
     */
    companion object {
        /** Тег фрагмента с иерархическим списком */
        private const val HIERARCHY_LIST_HOST_FRAGMENT_TAG: String = "HIERARCHY_LIST_HOST_FRAGMENT_TAG"
    }
}
