/*
 * Routes the task screens through one child fragment manager. Most navigate methods add a fragment
 * into the container view with a tag, and put it on the back stack under the same tag. The
 * activity and manager are bound only between onViewCreated and onViewDestroyed of the host
 * fragment; outside that window the navigate methods return without effect. Host events such as
 * back press, keyboard, drawer state and deeplinks are passed to those child fragments that
 * implement the matching listener interface. startPrepareFragment shows a preparation fragment in
 * a second container and passes its parcelable result back through the fragment result API.
 */
package ru.gardetra.sbis.tasks.impl

import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.impl.list.TasksListFragment
import ru.gardetra.sbis.tasks.impl.list.approve.ToApproveFragment
import ru.gardetra.sbis.tasks.impl.list.selection.TasksSelectionListFragment
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment
import timber.log.Timber

/**
 * Реализация интерфейса [FragmentNavigator].
 *
 * @property containerId id вью-контейнера, в котором производится навигация фрагментов.
 * @property prepareContainerId id вью-контейнера, в котором фрагмент подготовки
 * (для [startPrepareFragment]).
 * @property personCardProvider реализация фабрики для создания карточек персоны.
 * @property docOpener реализация фабрики для открытия документов.
 * @property tasksCreateFeature реализация фабрики для создания фрагмента создания или редактирования задач.
 * @property isTablet признак планшета.
 *
 * @constructor Предоставляет новый инстанс реализации.
 */
@MainThread
class FragmentNavigatorImpl(
    @IdRes private val containerId: Int,
    @IdRes private val prepareContainerId: Int,
    private val personCardProvider: PersonCardProvider,
    private val docOpener: DocOpener,
    private val tasksCreateFeature: TasksCreateFeature?,
    private val isTablet: Boolean,
) : FragmentNavigator {

    /**
     * Read-only view of the stored activity; null while no host view is bound.
     */
    private val activity: FragmentActivity?
        get() = _activity

    private val fragmentManager: FragmentManager?
        get() = _fragmentManager

    /**
     * Both are set in onViewCreated and cleared in onViewDestroyed, so the navigator holds the
     * host's activity and child manager only while the host view exists.
     */
    private var _activity: FragmentActivity? = null
    private var _fragmentManager: FragmentManager? = null

    /**
     * The top fragment is the last one in the manager's list, which is the most recently added;
     * the function receives null when no manager is bound or no fragment is added.
     */
    override fun <T> doFeaturingTopFragment(function: (Fragment?) -> T): T = function(fragmentManager?.fragments?.lastOrNull())

    override fun navigateToApproveFragment(documentUuid: UUID) {
        fragmentManager ?: return
        // The document UUID is part of the tag, so each document gets its own entry, and the same
        // string also names the back stack entry.
        val tag = "ToAppriveFragment:$documentUuid"
        // A second open for the same document is logged and refused instead of stacking a
        // duplicate screen.
        if (fragmentManager!!.fragments.isNotEmpty() && fragmentManager!!.findFragmentByTag(tag) != null) {
            Timber.e("Не должно быть более 2-х реестров \"Согласовать\"!")
            return
        }

        fragmentManager!!.beginTransaction()
                .add(containerId, ToApproveFragment.newInstance(), tag)
                .addToBackStack(tag)
                .commit()
    }

    override fun navigateToEditTask(args: TasksCreateFeature.EditArgs.Registry) {
        fragmentManager ?: return
        // A missing feature throws IllegalStateException, while a missing manager only returns
        // silently.
        tasksCreateFeature ?: error("Tasks create feature hasn't found.")
        val tag = "TaskEditFragment:${args.documentUuid}"
        fragmentManager!!.beginTransaction()
                .add(containerId, tasksCreateFeature.createTaskEditFragment(args), tag)
                .addToBackStack(tag)
                .commit()
    }

    override fun navigateToProfile(personUUID: UUID) {
        activity ?: return

        // On tablets the person card is stacked inside this container; on phones it opens as a
        // separate activity and does not enter this back stack.
        if (isTablet) {
            fragmentManager ?: return
            val profileFragment = personCardProvider.createPersonCardFragment(PersonCardArgs(personUUID))

            fragmentManager!!.beginTransaction()
                .add(containerId, profileFragment, TAG_TASK_PROFILE_FRAGMENT)
                .addToBackStack(TAG_TASK_PROFILE_FRAGMENT)
                .commit()
        } else {
            // The intent is built with the activity's base context, and the same person UUID is
            // wrapped in PersonCardArgs as in the tablet branch.
            val intent = personCardProvider.createPersonCardIntent(activity!!.baseContext, PersonCardArgs(personUUID))
            activity!!.startActivity(intent)
        }
    }

    override fun navigateToTaskCard(openArgs: DocumentOpenArgs) {
        fragmentManager ?: return
        // Tag is the document prefix plus the UUID, for example DocumentFragment followed by a
        // colon and the UUID.
        val tag = "${TAG_DOCUMENT_FRAGMENT}:${openArgs.documentUuid}"

        // The opener fragment gets a default document model with the UUID, the document type and
        // the original open arguments as fragment open data, together with the tasks module key.
        fragmentManager!!.beginTransaction()
                .add(containerId, docOpener.createOpenerFragment(
                    OpenDocByModelRequest(DefaultDocModel(openArgs.documentUuid, openArgs.docType, null, "", null, fragmentOpenData = openArgs),
                        TasksSourceSetKey.moduleKey)
                ), tag)
                .addToBackStack(tag)
                .commit()
    }

    override fun navigateToTaskCreateMaster(
        registryUuid: UUID,
        folderUuid: UUID?,
        preset: TasksCreateFeature.CreateMasterPreset
    ) {
        fragmentManager ?: return
        tasksCreateFeature ?: error("Tasks create feature hasn't found.")
        val tag = TAG_TASK_CREATE_MASTER
        // The feature builds the whole transaction on the given manager; the same constant is
        // passed in both tag slots of FragmentTransactionArgs, and only the commit happens here.
        // The folder UUID may be null.
        tasksCreateFeature.createTasksCreateMasterFragmentTransaction(
            TasksCreateFeature.CreateMasterArgs.InFolder(folderUuid, registryUuid, preset, null, false),
            fragmentManager!!,
            FragmentTransactionArgs(containerId, tag, tag),
            null,
        ).commit()
    }

    override fun navigateToTasksListFragment(registryUuid: UUID) {
        fragmentManager ?: return
        val tag = "TasksListFragment:$registryUuid"
        // Same duplicate guard as for the approval list, keyed by the registry UUID.
        if (fragmentManager!!.fragments.isNotEmpty() && fragmentManager!!.findFragmentByTag(tag) != null) {
            Timber.e("Не должно быть более 2-х реестров с вкладками \"на мне\" и \"от меня\"!")
            return
        }

        fragmentManager!!.beginTransaction()
            .add(containerId, TasksListFragment.newInstance(), tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun navigateToTasksSelectionListFragment(registryUuid: UUID) {
        fragmentManager ?: return
        val tag = "TasksSelectionListFragment:$registryUuid"
        // Same duplicate guard, keyed by the registry UUID of the selection list.
        if (fragmentManager!!.fragments.isNotEmpty() && fragmentManager!!.findFragmentByTag(tag) != null) {
            Timber.e("Не должно быть более 2-х реестров выбора задачи!")
            return
        }

        fragmentManager!!.beginTransaction()
            .add(containerId, TasksSelectionListFragment.newInstance(), tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Реагирует на нажатие активной вкладки, передавая его реестрам задач.
     */
    internal fun onActiveTabClicked() {
        // Every TasksListFragment in the manager is notified, not only the top one.
        fragmentManager?.fragments?.forEach {
            if (it is TasksListFragment) it.onActiveTabClicked()
        }
    }

    /**
     * Обрабатывает нажатие "назад": сначала верхним фрагментом, затем извлечением из бэкстека.
     *
     * @return Признак того, что нажатие обработано.
     */
    internal fun onBackPressed(): Boolean {
        fragmentManager ?: return false
        // Only the top fragment gets a chance to consume the press, and only if it is a
        // FragmentBackPress or a Content.
        val topFragment = fragmentManager!!.fragments.lastOrNull()
        var isOnBackPressProcessed = when (topFragment) {
            is FragmentBackPress -> topFragment.onBackPressed()
            is Content -> topFragment.onBackPressed()
            else -> false
        }

        // Если в бэкстеке больше одного фрагмента, нажатие считается обработанным; при необходимости извлекаем фрагмент сами
        if (fragmentManager!!.backStackEntryCount > 1 && !isOnBackPressProcessed) {
            // With two entries on the back stack, an unconsumed press pops the top one and reports
            // it as handled. With one or zero entries it returns false, so the host can handle the
            // press.
            isOnBackPressProcessed = true
            fragmentManager!!.popBackStack()
        }
        return isOnBackPressProcessed
    }

    /**
     * Обработчик изменения состояния клавиатуры из Activity.
     *
     * @param open открыта-ли клавиатура.
     * @param height высота клавиатуры.
     * @return Признак того, что изменение обработано хотя бы одним фрагментом.
     * @see AdjustResizeHelper для списка параметров.
     */
    internal fun onKeyboardStateChanged(open: Boolean, height: Int): Boolean {
        fragmentManager ?: return false
        var isOnKeyboardStateProcessed = false
        // Every listener is called, even after one has consumed the event, and the result is true
        // if any of them did. For example, listeners returning false, true and false give true.
        fragmentManager!!.fragments.forEach {
            if (it is AdjustResizeHelper.KeyboardEventListener) {
                val isConsumed = if (open) {
                    it.onKeyboardOpenMeasure(height)
                } else {
                    it.onKeyboardCloseMeasure(height)
                }
                if (isConsumed) isOnKeyboardStateProcessed = true
            }
        }
        return isOnKeyboardStateProcessed
    }

    /**
     * Передаёт изменение состояния главного навигационного меню дочерним фрагментам.
     *
     * @param state состояние меню.
     */
    internal fun onNavigationDrawerStateChanged(state: Int) {
        fragmentManager ?: return
        // The drawer state is passed unchanged to every child that implements the listener,
        // whatever its position in the stack.
        fragmentManager!!.fragments.forEach {
            if (it is NavigationDrawerStateListener) {
                it.onNavigationDrawerStateChanged(state)
            }
        }
    }

    /**
     * Пробрасывание новых [DeeplinkAction] дочерним фрагментам по мере необходимости.
     *
     * @param deeplinkAction новый диплинк.
    */
    internal fun onNewDeeplinkAction(deeplinkAction: DeeplinkAction) {
        fragmentManager ?: return
        // Every DeeplinkActionNode child receives the action, not only the top fragment.
        fragmentManager!!.fragments.forEach {
            if (it is DeeplinkActionNode) {
                it.onNewDeeplinkAction(deeplinkAction)
            }
        }
    }

    /**
     * Метод должен быть вызван из [androidx.fragment.app.Fragment.onViewCreated]
     * внешней вью-обёртки навигатора, чтобы выполнить все необходимые данные для
     * организации навигации.
     *
     * Проверяет наличие вью-контейнера и запоминает [androidx.fragment.app.FragmentManager],
     * который следует использовать для замены контент-фрагментов.
     */
    internal fun onViewCreated(parentFragment: Fragment) {
        // Fails fast with IllegalStateException if the parent's view has no container with this
        // id; the prepare container is not checked here.
        check(parentFragment.view?.findViewById<View>(containerId) != null) {
            "No view found for containerId($containerId). " +
                    "Maybe should you check layout file of parent(${parentFragment.javaClass.canonicalName})?"
        }
        // checkNotNull also throws IllegalStateException, and the activity is stored only after
        // the container check has passed.
        _activity = checkNotNull(parentFragment.activity) {
            "Parent(${parentFragment.javaClass.canonicalName}) isn't attached to an activity. " +
                    "Maybe should you check parent's lifecycle callbacks for this method call?"
        }

        // The child manager is used, so the navigated fragments live inside the parent fragment
        // and go away with it.
        _fragmentManager = parentFragment.childFragmentManager
    }

    /**
     * Метод должен быть вызван из [androidx.fragment.app.Fragment.onDestroyView]
     * внешней вью-обёртки навигатора, чтобы выполнить сброс переданных ссылок, чтобы
     * предотвратить memory-leak.
     */
    internal fun onViewDestroyed() {
        // After this call the navigate methods do nothing, and onBackPressed and
        // onKeyboardStateChanged return false until onViewCreated binds a new host.
        _activity = null
        _fragmentManager = null
    }

    /**
     * Функция вызывает фрагмент подготовки данных.
     *
     * @param fragment фрагмент подготовки данных.
     * @param owner владелец слушателя результата.
     * @param onResult обработчик результата.
     */
    override fun <T: Parcelable> startPrepareFragment(fragment: PrepareFragment<out T>, owner: LifecycleOwner, onResult: (T?) -> Unit) {
        // If no manager is bound, the elvis branch calls onResult with null at once and no
        // fragment is shown.
        fragmentManager?.run {
            // The listener is registered before the fragment is shown and is tied to the owner's
            // lifecycle. The result is read under the RESULT_TASK key, and a missing value arrives
            // as null.
            setFragmentResultListener("REQUEST_TASK", owner, requestListener@ { requestKey, bundle ->
                if (requestKey == "REQUEST_TASK") {
                    onResult(bundle.getParcelable<T>("RESULT_TASK"))
                }

                // Убираем фрагмент подготовки после получения результата
                val fragmentManager = this@FragmentNavigatorImpl.fragmentManager ?: return@requestListener
                fragmentManager.clearFragmentResult("REQUEST_TASK")
                val prepareFragment = fragmentManager.findFragmentByTag(TAG_PREPARE_FRAGMENT) ?: return@requestListener
                // Allowing state loss lets the removal go through even when the manager's state is
                // already saved.
                fragmentManager.beginTransaction().remove(prepareFragment).commitAllowingStateLoss()
            })

            // replace swaps out whatever is in the prepare container, and no back stack entry is
            // added, so a back press does not return to it.
            beginTransaction()
                .replace(prepareContainerId, fragment, TAG_PREPARE_FRAGMENT)
                .commitAllowingStateLoss()
        } ?: onResult(null)

    }

    /**
     * Fixed fragment tags; TAG_PREPARE_FRAGMENT is both set on the preparation fragment and used
     * to find it for removal.
     */
    private companion object {
        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TASK_LIST_FRAGMENT = "TasksListFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TASK_SELECTION_LIST_FRAGMENT = "TasksSelectionListFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TO_APPROVE_FRAGMENT = "ToAppriveFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_TASK_CREATE_MASTER = "TaskCreateFragment"

        @Deprecated("Нужно убрать в релизах feature-модулей.")
        const val TAG_PREPARE_FRAGMENT = "PrepareFragment"

    }
}
