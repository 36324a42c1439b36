/*
 * Holds the task dependencies shared inside one host and exposes them through the
 * DependenciesHolder properties. onCreate turns the current account and the host arguments into a
 * user of environment and an environment, then gets the toolbar and task-component view models
 * from the owner's ViewModelProvider. onViewCreated builds the navigator, and it reads
 * tasksComponent, so onCreate must run first. Keyboard, back, drawer and deeplink events reach the
 * navigator only while a view exists; otherwise they are dropped.
 */
package ru.gardetra.sbis.tasks.impl

import android.content.pm.ActivityInfo
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import ru.gardetra.sbis.tasks.impl.host.HostFragmentArgs
import ru.gardetra.sbis.tasks.impl.list.TasksListSharedViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelFactory
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelImpl
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModelStub

/**
 * Реализация ограниченного по хосту имплементационного слоя.
 */
@MainThread
class DependenciesHolderImpl(
    private val uniqueHostKey: String,
    private val args: HostFragmentArgs
) : DependenciesHolder {

    /**
     * Before onViewCreated or after onViewDestroyed this returns Stub, so navigation calls do
     * nothing and startPrepareFragment passes null to its consumer.
     */
    override val fragmentNavigator: FragmentNavigator
        get() = innerFragmentNavigator ?: FragmentNavigator.Stub

    /**
     * The !! throws NullPointerException if read before onCreate or after onDestroy.
     */
    override val sharedToolbarViewModel: TasksListToolbarViewModel
        get() = innerTasksToolbarViewModel!!

    /**
     * This and tasksListSharedViewModel come from the same view model instance, so both are valid
     * only between onCreate and onDestroy.
     */
    override val tasksComponent: TasksComponent
        get() = innerTasksComponentViewModel!!.component

    override val tasksListSharedViewModel: TasksListSharedViewModel
        get() = innerTasksComponentViewModel!!

    /**
     * Follows the view lifecycle (onViewCreated/onViewDestroyed), while the two view model fields
     * below follow onCreate/onDestroy.
     */
    private var innerFragmentNavigator: FragmentNavigatorImpl? = null
    private var innerTasksToolbarViewModel: TasksListToolbarViewModel? = null
    private var innerTasksComponentViewModel: TasksComponentViewModel? = null

    /**
     * Нотификация о том, что повторное нажатие на панели навигации оказалось
     * на активном разделе.
     */
    internal fun onActiveTabClicked() {
        innerFragmentNavigator?.onActiveTabClicked()
    }

    /**
     * Нотификация о нажатии назад, с помощью которой необходимо перехватить и обработать
     * нажатие назад.
     */
    internal fun onBackPressed(): Boolean {
        // Returns false when there is no view, so the back press is left to the caller.
        return innerFragmentNavigator?.onBackPressed() ?: false
    }

    /** ЖЦ методы owner-а, совпадающие по смыслу. */
    internal fun onCreate(owner: Fragment) {
        val ownerContext = owner.requireContext()

        val component = TasksPlugin.diComponent
        // With no current account, the face falls back to NIL_UUID and the client and user ids are
        // null.
        val account = component.getLoginInterface().getCurrentAccount()
        val currentFaceUuidOfEnvironment =
            account?.personId?.let { UUID.fromString(it) } ?: UUIDUtils.NIL_UUID
        val currentClientId = account?.clientId?.toLong()
        val currentUserId = account?.userId?.toLong()

        val ownerFaceUuid = args.ownerFaceUuid
        val userOfEnvironment: UserOfEnvironment
        val tasksEnvironment: TasksEnvironment
        // A null owner means the current user's own tasks, and the mode picks the environment:
        // SINGLE_SELECTION_ALTERNATIVE still maps to EXTERNAL, and SINGLE_SELECTION or any other
        // unlisted mode maps to INTERNAL.
        if (ownerFaceUuid == null) {
            userOfEnvironment = UserOfEnvironment(currentFaceUuidOfEnvironment, currentClientId, currentUserId)
            tasksEnvironment = when (args.mode) {
                HostFragmentArgs.Mode.TO_APPROVE -> TasksEnvironment.TO_APPROVE
                HostFragmentArgs.Mode.INCOMING_OR_OUTGOING -> TasksEnvironment.INCOMING_OR_OUTGOING
                HostFragmentArgs.Mode.SINGLE_SELECTION_ALTERNATIVE -> TasksEnvironment.EXTERNAL
                else -> TasksEnvironment.INTERNAL
            }
        } else {
            // With an explicit owner face, the environment is EXTERNAL whatever the mode.
            userOfEnvironment = UserOfEnvironment(ownerFaceUuid, currentClientId, currentUserId)
            tasksEnvironment = TasksEnvironment.EXTERNAL
        }

        val tasksCounters: TasksCountersManager = component.getTasksCounters()
        val mainScreenPermissions: TasksMainScreenPermissions = component.getMainScreenPermissions()
        val tasksTabs: TasksListToolbarTabs = component.getTasksListToolbarTabs()
        val tasksRegistryState: TasksRegistryState = component.getTasksRegistryState()

        // Both single-selection modes count, so SINGLE_SELECTION_ALTERNATIVE is a one-task
        // selection even though its environment is EXTERNAL.
        val isOneTaskSelection: Boolean =
            (args.mode == HostFragmentArgs.Mode.SINGLE_SELECTION || args.mode == HostFragmentArgs.Mode.SINGLE_SELECTION_ALTERNATIVE)

        // The key includes the face UUID, so each owner face in a host gets its own toolbar view
        // model. Internal environments get the full implementation, and all others get the stub.
        val toolbarViewModel = ViewModelProvider(
            owner, TasksListToolbarViewModelFactory(
                userOfEnvironment.faceUuid,
                isOneTaskSelection,
                tasksCounters,
                mainScreenPermissions,
                tasksTabs,
                tasksRegistryState
            )
        ).get(
            "$uniqueHostKey|${userOfEnvironment.faceUuid}|TOOLBAR",
            when (tasksEnvironment.isInternal) {
                true -> TasksListToolbarViewModelImpl::class.java
                false -> TasksListToolbarViewModelStub::class.java
            }
        )

        // Keyed by uniqueHostKey alone, so a cached instance is returned without calling the
        // factory. Values such as portrait orientation are therefore taken only when the instance
        // is first created.
        val tasksComponentViewModel = ViewModelProvider(
            owner,
            TasksComponentViewModel.Factory(
                uniqueHostKey,
                userOfEnvironment,
                tasksEnvironment,
                isOneTaskSelection,
                owner.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ownerContext
            )
        ).get(uniqueHostKey, TasksComponentViewModel::class.java)

        innerTasksComponentViewModel = tasksComponentViewModel
        innerTasksToolbarViewModel = toolbarViewModel
    }

    /** ЖЦ методы owner-а, совпадающие по смыслу. */
    internal fun onDestroy() {
        // The navigator is not cleared here; onViewDestroyed releases it.
        innerTasksToolbarViewModel = null
        innerTasksComponentViewModel = null
    }

    /**
     * Нотификация об изменении видимости клавиатуры и её высоты.
     *
     * @param shown признак, видима ли клавиатура.
     * @param height видимая высота клавиатуры.
     * @return признак, обработана ли нотификация.
     */
    internal fun onKeyboardStateChanged(shown: Boolean, height: Int): Boolean {
        return (innerFragmentNavigator?.onKeyboardStateChanged(shown, height) ?: false)
    }

    /**
     * Сообщает о состоянии открытости навигационной панели.
     */
    internal fun onNavigationDrawerStateChanged(newState: Int) {
        innerFragmentNavigator?.onNavigationDrawerStateChanged(newState)
    }

    /**
     * Нотификация о получении нового действия.
     * Обрабатывается только после [onViewCreated].
     *
     * @param deeplinkAction действие, целевое на обработку.
     */
    internal fun onNewDeeplinkAction(deeplinkAction: DeeplinkAction) {
        innerFragmentNavigator?.onNewDeeplinkAction(deeplinkAction)
    }

    /** ЖЦ методы owner-а, совпадающие по смыслу. */
    internal fun onViewCreated(owner: Fragment) {
        // tasksComponent.isTablet below needs innerTasksComponentViewModel, so onCreate must
        // already have run.
        val dependency = TasksPlugin.diComponent.getDependency()
        val fragmentNavigatorImpl = FragmentNavigatorImpl(
            R.id.tasks_impl_navigation_host,
            R.id.tasks_impl_prepare,
            dependency,
            dependency,
            dependency.getTasksCreateFeature(),
            tasksComponent.isTablet
        )
        // The navigator is attached to the owner before it is published, so event forwarding never
        // reaches an unattached instance.
        fragmentNavigatorImpl.onViewCreated(owner)
        innerFragmentNavigator = fragmentNavigatorImpl
    }

    /** ЖЦ методы owner-а, совпадающие по смыслу. */
    internal fun onViewDestroyed() {
        // The navigator is notified before the reference is cleared; after that, fragmentNavigator
        // returns Stub.
        innerFragmentNavigator?.onViewDestroyed()
        innerFragmentNavigator = null
    }

    /** Выполнение первоначальной навигации. */
    internal fun performInitialNavigation() {
        // If this runs before onViewCreated, the calls go to Stub and no navigation happens, and
        // tasksComponent still needs onCreate to have run.
        fragmentNavigator.also { navigator ->
            val faceUuid = tasksComponent.userOfEnvironment.faceUuid

            // TO_APPROVE opens the approval list and SINGLE_SELECTION_ALTERNATIVE opens the
            // selection list. Every other mode, SINGLE_SELECTION included, opens the general task
            // list.
            when (args.mode) {
                HostFragmentArgs.Mode.TO_APPROVE -> navigator.navigateToApproveFragment(faceUuid)

                HostFragmentArgs.Mode.SINGLE_SELECTION_ALTERNATIVE ->
                    navigator.navigateToTasksSelectionListFragment(faceUuid)

                else -> navigator.navigateToTasksListFragment(faceUuid)
            }
        }
    }
}
