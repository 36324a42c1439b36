/*
 * Manages navigation inside the child fragment manager of a section host fragment: it opens a
 * document card, the filters panel and the task-creation master, and passes back presses, keyboard
 * measures and deeplink actions on to the child fragments. onViewCreated must run first, since it
 * binds the child manager, the activity and the action-buttons view, and it registers a back-stack
 * listener. onViewDestroyed undoes that binding, after which the navigation calls do nothing. On
 * each back-stack change the listener checks whether the manager still holds any fragment. If none
 * remain, it unlocks the accordion, sends a fake scroll-up and shows the action buttons; otherwise
 * it does the reverse.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.registry.section.TasksRegistrySectionPlugin.Companion.getSectionDependency

/**
 * Класс, позволяющий п.само отслеживать [FragmentManager.OnBackStackChangedListener], создавать, получать инстансы конкретных фрагментов
 * с возможностью передаваемых параметров и показывать диалоги.
 *
 * @property tasksCreateFeature Фича модуля tasks-create
 */
@MainThread
internal class FragmentNavigator(
    private val tasksCreateFeature: TasksCreateFeature?
) {

    /**
     * Null before onViewCreated and after onViewDestroyed; every entry point checks it, so unbound
     * calls end without effect.
     */
    private var fragmentManager: FragmentManager? = null
    private var activity: FragmentActivity? = null

    /**
     * Id of the host view in the parent layout into which fragments are added; onViewCreated fails
     * fast if the layout lacks it.
     */
    @IdRes
    private val containerId: Int = R.id.tasks_registry_section_host_fragment_navigation
    /**
     * Set to INVISIBLE rather than GONE while child fragments are shown, so it keeps its layout
     * space.
     */
    private var actionButtonsContainer: View? = null

    /**
     * The accordion lock, the fake scroll event and the buttons' visibility always change
     * together, so the bottom navigation and the section stay in step with what covers the
     * registry.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        fragmentManager?.also { fm ->
            when (val scrollEvent = getScrollEvent(fm)) {
                ScrollEvent.SCROLL_UP_FAKE -> {
                    with(getSectionDependency()) {
                        accordionLocker.unlockAccordion()
                        bottomNavigationScrollHelper.sendFakeScrollEvent(scrollEvent)
                    }
                    actionButtonsContainer?.visibility = View.VISIBLE
                }
                ScrollEvent.SCROLL_DOWN_FAKE -> {
                    with(getSectionDependency()) {
                        accordionLocker.lockAccordion()
                        bottomNavigationScrollHelper.sendFakeScrollEvent(scrollEvent)
                    }
                    actionButtonsContainer?.visibility = View.INVISIBLE
                }
                else -> return@also
            }
        }
    }

    /**
     * The choice depends only on whether the manager holds any fragment. An empty list gives
     * SCROLL_UP_FAKE; one document card, or a filters dialog shown through this manager's
     * transaction, gives SCROLL_DOWN_FAKE.
     */
    private fun getScrollEvent(fragmentManager: FragmentManager) =
        if (fragmentManager.fragments.lastOrNull() == null) {
            ScrollEvent.SCROLL_UP_FAKE
        } else {
            ScrollEvent.SCROLL_DOWN_FAKE
        }

    @Suppress("unused")
    internal val scrollEvent: ScrollEvent?
        get() {
            // Null while no manager is bound.
            return fragmentManager?.run(::getScrollEvent)
        }

    /**
     * Перейти во фрагмент карточки документа.
     */
    fun navigateToDocumentCard(args: DocumentOpenArgs) {
        val fragmentManager = fragmentManager
        // Committing after the state is saved would throw, so the call is dropped instead.
        if (fragmentManager == null || fragmentManager.isStateSaved) return
        // The ids are part of the tag and the back-stack name, so each document gets its own
        // entry; opening the same document twice adds two fragments with equal tags.
        val tag = "$TAG_DOCUMENT_FRAGMENT:${args.ids}"
        // add keeps the fragments already in the container underneath the card. The doc model
        // carries only the ids and the args as customArgs, with the other fields left empty or
        // null.
        fragmentManager.beginTransaction()
            .add(
                containerId,
                getSectionDependency()
                    .docOpener
                    .createOpenerFragment(
                        OpenDocByModelRequest(
                            DefaultDocModel(
                                docUuid = args.ids.id,
                                docExtId = args.ids.extId,
                                docType = args.ids.type,
                                docSubtype = "",
                                docUrl = null,
                                docTitle = "",
                                clientId = null,
                                isIncoming = false,
                                printFormId = null,
                                customArgs = args,
                                cloudId = null
                            ),
                            TasksSourceSetKey.moduleKey
                        )
                    ),
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Перейти во фрагмент панели фильтров.
     */
    fun navigateToFilters() {
        fragmentManager?.apply {
            // The tag lookup keeps a second filters panel from opening while one is already
            // attached, and the saved-state check prevents a late commit.
            if (!isStateSaved && findFragmentByTag(TAG_FILTERS_FRAGMENT) == null) {
                // The transaction is not committed here; it goes to the panel's show together with
                // the tag, and the back-stack entry uses the same name.
                beginTransaction()
                    .addToBackStack(TAG_FILTERS_FRAGMENT)
                    .let { transaction ->
                        val filtersPanelApi = getSectionDependency().filtersPanelApi
                        filtersPanelApi.create(RecipientSelectionUseCase.TaskCreate, null)
                            .show(transaction, TAG_FILTERS_FRAGMENT)
                    }
            }
        }
    }

    /**
     * Перейти во фрагмент мастер создания задач.
     */
    fun navigateToTaskCreateMaster(presets: TasksCreateFeature.CreateMasterPreset) {
        // With no bound manager, run yields null and nothing is committed. With a manager but no
        // feature, it throws. The feature builds the transaction, and it is committed here.
        fragmentManager?.run {
            tasksCreateFeature?.let { feature ->
                feature.createTasksCreateMasterFragmentTransaction(
                    TasksCreateFeature.CreateMasterArgs(
                        presets = presets
                    ),
                    this@run,
                    FragmentTransactionArgs(
                        containerId = containerId,
                        tag = TAG_TASK_CREATE_MASTER,
                        backStackName = TAG_TASK_CREATE_MASTER
                    ),
                    null
                )
            } ?: throw IllegalStateException("Tasks create feature hasn't found.")
        }?.commit()
    }

    /**
     * Обрабатывает нажатие назад в Контейнере Навигации.
     */
    internal fun onBackPressed(): Boolean {
        // The expression is true both when no manager is bound and when its state is saved, so in
        // either case the press is left to the caller.
        if (fragmentManager?.isStateSaved != false) return false

        val fragmentManager = fragmentManager ?: return false
        val lastFragment = fragmentManager.fragments.lastOrNull()

        // Only the topmost fragment is offered the press.
        val handled = when (lastFragment) {
            is FragmentBackPress -> lastFragment.onBackPressed()
            is Content -> lastFragment.onBackPressed()
            else -> false
        }

        // While entries remain, the press is always consumed: if the top fragment declined it, one
        // entry is popped. For example, with one entry and handled false, popBackStack runs and
        // true is returned. With no entries, the top fragment's answer is returned.
        return if (fragmentManager.backStackEntryCount > 0) {
            if (!handled) {
                fragmentManager.popBackStack()
            }
            true
        } else {
            handled
        }
    }

    /**
     * Обрабатывает изменение состояния клавиатуры.
     */
    internal fun onKeyboardStateChanged(isOpen: Boolean, keyboardHeight: Int) =
        fragmentManager?.fragments?.fold(false) { handled, fragment ->
            if (fragment is AdjustResizeHelper.KeyboardEventListener) {
                // Every listener fragment is measured, not just the first one, because the call
                // runs before the result is ORed in; the fold returns true if any fragment handled
                // the event, and false when there are no fragments or no manager.
                val result = if (isOpen) {
                    fragment.onKeyboardOpenMeasure(keyboardHeight)
                } else {
                    fragment.onKeyboardCloseMeasure(keyboardHeight)
                }
                handled.or(result)
            } else handled
        } ?: false

    /**
     * Обрабатывает получение новой Deeplink команды.
     */
    internal fun onNewDeeplinkAction(args: DeeplinkAction) {
        // The action goes to every child that is a DeeplinkActionNode, not only the top one; the
        // list returned by onEach is ignored.
        fragmentManager?.fragments?.onEach { fragment ->
            if (fragment is DeeplinkActionNode) {
                fragment.onNewDeeplinkAction(args)
            }
        }
    }

    /**
     * Must be called after the host fragment has its view and is attached. It throws
     * IllegalStateException if the container view, the action-buttons view or the activity is
     * missing, and it binds the manager only after all three checks pass.
     */
    internal fun onViewCreated(fragment: Fragment) {
        val registryFragmentView = fragment.view
        val host = registryFragmentView?.findViewById<View?>(containerId)
        if (host == null) {
            throw IllegalStateException(
                "No view found for containerId($containerId)." +
                    " Maybe should you check layout file of parent(${fragment::class.java.canonicalName})?"
            )
        }

        // The buttons view comes from the actions module's layout, so its id is taken from that
        // module's R class.
        val actionButtonsContainerId = ru.gardetra.sbis.tasks.registry.actions.R.id.tasks_registry_actions_buttons
        actionButtonsContainer =
            fragment.view?.findViewById<View>(actionButtonsContainerId)
                ?: throw IllegalStateException(
                    "No view found for actionButtonsContainerId($actionButtonsContainerId)." +
                        " Maybe should you check layout file of parent(${fragment::class.java.canonicalName})?"
                )
        activity = fragment.activity
            ?: throw IllegalStateException(
                "Parent(${fragment::class.java.canonicalName}) isn't attached to an activity." +
                    " Maybe should you check parent's lifecycle callbacks for this method call?"
            )
        // Using the child manager scopes all of this navigation to the host fragment.
        fragmentManager = fragment.childFragmentManager.apply {
            addOnBackStackChangedListener(backStackChangedListener)
        }
    }

    internal fun onViewDestroyed() {
        activity = null
        // The listener is removed from the same manager instance that is then cleared, so a later
        // bind does not leave it attached to a stale manager.
        with(fragmentManager) {
            this?.removeOnBackStackChangedListener(backStackChangedListener)
            this@FragmentNavigator.fragmentManager = null
        }
        actionButtonsContainer = null
    }

    /**
     * Each tag also serves as the back-stack name of its transaction.
     */
    private companion object {
        /**
         * Тег в бэк стэке для фрагмента карточки.
         */
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"

        /**
         * Тег в бэк стэке для фрагмента фильтров.
         */
        const val TAG_FILTERS_FRAGMENT = "TasksFiltersFragment"

        /**
         * Тег в бэк стэке для фрагмента мастера создания задач.
         */
        const val TAG_TASK_CREATE_MASTER = "TaskCreateFragment"
    }
}
