/*
 * Hosts the tasks feature in a fragment that builds its own DependenciesHolderImpl from its
 * arguments and forwards lifecycle, back press, keyboard and navigation drawer events to it. On a
 * first start it asks the holder for initial navigation. On restore with a nil user face UUID it
 * clears the child back stack instead. Some deep link types are handled here (switching the tab,
 * opening a task card, starting the create master) and all others go to the holder. A child back
 * stack listener enables swipe-back and shows the parent toolbar only while exactly one child
 * fragment remains, and while the fragment is started, task pushes are suppressed.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.CreateNewTaskWithAttachmentsDeeplinkAction
import ru.gardetra.sbis.deeplink.CreateNewTaskWithDescriptionDeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenTaskByUuidDeeplinkAction
import ru.gardetra.sbis.deeplink.TaskDeeplinkAction
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksFeatureToolbarController
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.tasks.impl.DependenciesHolder
import ru.gardetra.sbis.tasks.impl.DependenciesHolderImpl
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import timber.log.Timber

/**
 * Фрагмент, стартующий нужный список задач при первом открытии и принимающий deep link, если он поступил до старта.
 */
internal class HostFragment : BaseFragment(), DependenciesHolder.Provider<DependenciesHolderImpl>, AdjustResizeHelper.KeyboardEventListener, NavigationDrawerStateListener,
    DeeplinkActionNode {

    /**
     * Лиснер изменения стека фрагментов.
     */
    inner class OnBackStackChangedListener : FragmentManager.OnBackStackChangedListener {
        /**
         * Runs after each change of the child stack; singleOrNull gives null for zero or several
         * fragments, so with one child swipe-back is on and the toolbar is VISIBLE, while with two
         * it is off and the toolbar is GONE.
         */
        override fun onBackStackChanged() {
            // Определение количества фрагментов в стеке и его использование для переключения super-back gesture
            // и визуального отличия toolbar.
            val isSingle = childFragmentManager.fragments.singleOrNull() != null
            swipeBackLayout?.isEnabled = isSingle
            // A parent that is not a TasksFeatureToolbarController simply gets no toolbar update.
            val controller = parentFragment as? TasksFeatureToolbarController
            controller?.setToolbarVisibility(if (isSingle) View.VISIBLE else View.GONE)
        }
    }

    override val isNeedToBeTracked = false

    private var binding: HostFragmentBindingWrapper? = null

    /**
     * Built on first access from the bundle written by newInstance; a fragment created without
     * those arguments fails on the non-null assertions, and a recreated fragment gets the same key
     * because its argument bundle is kept.
     */
    override val dependenciesHolder: DependenciesHolderImpl by lazy {
        val args = requireArguments()
        val key = args.getString(UNIQUE_KEY)!!
        val hostFragmentArgs = args.getParcelable<HostFragmentArgs>(ARGS)!!
        DependenciesHolderImpl(key, hostFragmentArgs)
    }

    override var rootContainerForTopPadding: Int? = R.id.tasks_impl_root

    /**
     * Removes the previous listener before adding the new one, so repeated assignments never leave
     * two listeners registered and assigning null just unregisters.
     */
    private var backStackChangedListener: OnBackStackChangedListener? = null
        set(value) {
            backStackChangedListener?.let(childFragmentManager::removeOnBackStackChangedListener)
            field = value
            value?.let(childFragmentManager::addOnBackStackChangedListener)
        }

    override fun onBackPressed(): Boolean = dependenciesHolder.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The holder is prepared before super.onCreate, which restores child fragments from saved
        // state that may already need the dependencies.
        dependenciesHolder.onCreate(this)
        super.onCreate(savedInstanceState)
        backStackChangedListener = OnBackStackChangedListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = dependenciesHolder.tasksComponent
        // The layout variant is chosen from tablet mode and environment; the wrapper is kept until
        // onDestroyView.
        val binding = HostFragmentBindingWrapper.inflate(inflater, container, component.isTablet, component.environment)
        this.binding = binding
        // The root is placed into the swipe-back layout, whose enabled state the back stack
        // listener toggles.
        return addToSwipeBackLayout(root = binding.root)
    }

    override fun onDestroy() {
        // Unregistered before the holder is destroyed, so no stack change reaches a torn-down
        // holder.
        backStackChangedListener = null
        dependenciesHolder.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        dependenciesHolder.onViewDestroyed()
        // Dropping the wrapper keeps the destroyed view hierarchy from being retained by the
        // fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Both keyboard callbacks return the holder's answer, passing the measured height with the
        // open flag.
        return dependenciesHolder.onKeyboardStateChanged(isOpened = false, keyboardHeight = keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return dependenciesHolder.onKeyboardStateChanged(isOpened = true, keyboardHeight = keyboardHeight)
    }

    override fun onNavigationDrawerStateChanged(state: Int) {
        dependenciesHolder.onNavigationDrawerStateChanged(state)
    }

    override fun onNewDeeplinkAction(deeplinkAction: DeeplinkAction) {
        when (deeplinkAction) {
            is OpenTabTaskDeeplinkAction -> {
                // isOnMe true selects ON_ME, false selects FROM_ME.
                val registryType = if (deeplinkAction.isOnMe) RegistryType.ON_ME else RegistryType.FROM_ME
                dependenciesHolder.sharedToolbarViewModel.selectedTab.value = registryType
            }
            is OpenTaskByUuidDeeplinkAction -> {
                val taskUuid = UUIDUtils.fromString(deeplinkAction.uuid)
                val eventUuid = UUIDUtils.fromString(deeplinkAction.eventUuid)
                // Only an unparsable task UUID stops the link; the event UUID is passed on even
                // when parsing yields null.
                if (taskUuid == null) {
                    Timber.e("Task UUID is wrong.")
                    return
                }
                // A missing doc type becomes an empty string.
                val docType = deeplinkAction.docType.orEmpty()
                if (deeplinkAction.isFromPush) {
                    // Links from a push are also reported to the holder before the card is opened.
                    dependenciesHolder.onNewDeeplinkAction(deeplinkAction)
                }
                dependenciesHolder.fragmentNavigator.navigateToTaskCard(WithUuidAndEventUuidArgs(taskUuid, eventUuid, docType))
            }
            is CreateNewTaskWithAttachmentsDeeplinkAction -> {
                // Both create links open the create master for the current user face UUID with a
                // null second argument and a preset holding either attachments or description
                // text.
                val creationData = TasksCreateFeature.CreateMasterPreset(attachments = deeplinkAction.attachments)
                dependenciesHolder.fragmentNavigator.navigateToTaskCreateMaster(
                    dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid,
                    null,
                    creationData
                )
            }
            is CreateNewTaskWithDescriptionDeeplinkAction -> {
                val creationData = TasksCreateFeature.CreateMasterPreset(text = deeplinkAction.description)
                dependenciesHolder.fragmentNavigator.navigateToTaskCreateMaster(
                    dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid,
                    null,
                    creationData
                )
            }
            else -> {
                // Every other action type is delegated to the holder unchanged.
                dependenciesHolder.onNewDeeplinkAction(deeplinkAction)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Task pushes stay off and shown ones are cancelled only while the fragment is started;
        // onStop turns them back on.
        SharedPreferencesUtils.setShowPushForNotificationType(requireContext(), NotificationType.TASK, false)
        dependenciesHolder.tasksComponent.pushCenter.cancelAll()
    }

    override fun onStop() {
        SharedPreferencesUtils.setShowPushForNotificationType(requireContext(), NotificationType.TASK, true)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dependenciesHolder.onViewCreated(this)
        // A null saved state means a first start, so initial navigation runs; on restore the stack
        // is emptied only when the user face UUID is NIL_UUID, otherwise it is kept.
        val stackIsEmpty = savedInstanceState == null
        when {
            stackIsEmpty -> dependenciesHolder.performInitialNavigation()
            // Если в сохраненном стеке все еще есть фрагменты, хотя при этом пользователь вышел, то необходимо очистить стек.
            dependenciesHolder.tasksComponent.userOfEnvironment.faceUuid == UUIDUtils.NIL_UUID ->
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Runs after the stack is set up or cleared, so a pending deep link acts on the prepared
        // navigation.
        DeeplinkActionNode.performNewDeeplinkAction(deeplinkActionNode = this)
    }

    /**
     * Swipe-back is offered only on phones in the EXTERNAL environment.
     */
    override fun swipeBackEnabled(): Boolean = with(dependenciesHolder.tasksComponent) { !isTablet && environment == TasksEnvironment.EXTERNAL }

    companion object {

        /**
         * Ключ, по которому можно достать [UUID].
         */
        private const val UNIQUE_KEY = "TASKS_HOST_FRAGMENT_UNIQUE_KEY"

        /**
         * Ключ, по которому можно достать [HostFragmentArgs].
         */
        private const val ARGS = "TASKS_HOST_FRAGMENT_ARGS"

        /**
         * Фабричный метод для создания фрагмента.
         */
        fun newInstance(args: HostFragmentArgs, deeplinkAction: TaskDeeplinkAction? = null): HostFragment {
            // Each call stores a fresh random UUID string as the unique key along with the
            // parcelable args, and hands the deep link action to
            // putNewDeeplinkActionToArgsIfNotNull.
            return HostFragment().apply {
                val args = Bundle().apply {
                    val uniqueKey = UUID.randomUUID().toString()
                    putString(UNIQUE_KEY, uniqueKey)
                    putParcelable(ARGS, args)
                    putNewDeeplinkActionToArgsIfNotNull(deeplinkAction)
                }
                arguments = args
            }
        }
    }
}
