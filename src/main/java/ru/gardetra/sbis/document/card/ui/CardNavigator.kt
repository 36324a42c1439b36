package ru.gardetra.sbis.document.card.ui

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.document.card.executors.ExecutorsListFragment
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/**
 * Utility class for navigation on card content.
 */
open class CardNavigator(private val personCardProvider: PersonCardProvider) {

    /** Активити, на котором отображается карточка; или `null`, если контент карточки был отсоединён от активити. */
    private var activity: FragmentActivity? = null

    /**
     * Менеджер фрагментов для карточки документа, должен включать только фрагменты самой карточки;
     * или `null`, если контент карточки не инициализирован (не создано его представление).
     */
    var fragmentManager: FragmentManager? = null

    /**
     * Ид контейнера для управления дочерними фрагментами.
     */
    @IdRes
    val containerId: Int = R.id.document_card_navigation_container

    /**
     * Удалить текущий дочерний фрагмент с карточке помлности.
     *
     * @return `true`, если событие о нажатии назад обработано каким-либо фрагментом карточки
     * или в стеке карточки есть фрагменты, `false` в обратном случае.
     */
    internal fun onBackPressed(): Boolean {
        // With no bound manager (view not created yet or already destroyed), the press is left to
        // the caller.
        val fm = fragmentManager ?: return false
        val lastAddedFragment = fm.fragments.lastOrNull()
        // Only the last added fragment is asked. If it consumes the press, the back stack is not
        // popped.
        val handledByFragment = (lastAddedFragment as? FragmentBackPress)?.onBackPressed() ?: false
        // Any back-stack entry means the card consumes the press: either the fragment handled it
        // or one entry is popped.
        if (fm.backStackEntryCount > 0) {
            if (!handledByFragment) {
                fm.popBackStack()
            }
            return true
        }
        // Empty stack: reported handled only when the fragment itself consumed the press.
        return handledByFragment
    }

    /**
     * Привязать менеджер фрагментов родительского фрагмента к этому навигатору фрагментов.
     */
    internal fun onViewCreated(fragment: Fragment) {
        // Fails fast when the layout lacks the container, since every later add() targets
        // containerId.
        checkNotNull(fragment.view?.findViewById<View>(containerId)) {
            "No view found for containerId($containerId)." +
                    " Maybe should you check layout file of parent(${fragment::class.java.canonicalName})?"
        }
        val activity = checkNotNull(fragment.activity) {
            "Parent(${fragment::class.java.canonicalName}) isn't attached to an activity." +
                    " Maybe should you check parent's lifecycle callbacks for this method call?"
        }
        // Both are cleared in onViewDestroyed, so navigation calls made after that return without
        // doing anything.
        this.activity = activity
        this.fragmentManager = fragment.childFragmentManager
    }

    /**
     * Отвязать менеджер фрагментов родительского фрагмента от этого навигатора фрагментов.
     */
    internal fun onViewDestroyed() {
        activity = null
        fragmentManager = null
    }

    /**
     * Вывести на карточку фрагмент со списком ответственных (согласующих)
     *
     * @param documentExtId идентификатор документа
     * */
    fun showExecutorList(documentExtId: String) {
        // The tag includes the document id, so executor lists for different documents get distinct
        // tags and back-stack names, e.g. "DocumentExecutorsListFragment:42" for id "42".
        val tag = "$TAG_DOCUMENT_EXECUTORS_FRAGMENT:$documentExtId"
        val fm = fragmentManager ?: return
        fm.beginTransaction()
                .add(
                        containerId,
                        ExecutorsListFragment.newInstance(documentExtId),
                        tag
                )
                .addToBackStack(tag)
                .commit()
    }

    /**
     * Вывести на карточку фрагмент
     *
     * @param ids идентификаторы задачи (задача, проект, владелец задачи), не обязательно для вывода карточки
     * @param createFragment создание инстанса фрагмента
     * */
    fun showFragment(ids: DocumentIds, createFragment: () -> Fragment) {
        // The tag is built from the string form of ids, so its uniqueness depends on
        // DocumentIds.toString.
        val tag = "$TAG_OTHER_FRAGMENT:$ids"
        val fm = fragmentManager ?: return
        fm.beginTransaction()
            .add(containerId, createFragment(), tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Вывести фрагмент с профилем.
     *
     * @param profileUUID уникальный идентификатор сотрудника
     * @see PersonCardProvider.createPersonCardFragment
     */
    fun showPersonProfile(profileUUID: UUID) {
        val activity = activity ?: return
        val fragmentManager = fragmentManager ?: return
        // Tablets show the profile inside the card container. Phones open it as a separate
        // activity and leave the card's back stack untouched.
        if (DeviceConfigurationUtils.isTablet(activity)) {
            val taskProfileFragment = personCardProvider.createPersonCardFragment(PersonCardArgs(profileUUID))
            // Calling addToBackStack before add has the same effect, since the whole transaction
            // is recorded at commit.
            fragmentManager.beginTransaction()
                    .addToBackStack(TAG_TASK_PROFILE_FRAGMENT)
                    .add(containerId, taskProfileFragment, TAG_TASK_PROFILE_FRAGMENT)
                    .commit()
        } else {
            activity.startActivity(personCardProvider.createPersonCardIntent(
                    activity.baseContext,
                    PersonCardArgs(profileUUID)
            ))
        }
    }

    /**
     * Открыть список подзадач.
     *
     * @param ids идентификаторы задачи (задача, проект, владелец задачи)
     */
    open fun showSubtask(ids: DocumentIds) {

    }

    /**
     * Вызвать меню создания подзадачи.
     *
     * @param args аргументы создания подзадачи
     */
    open fun showCreateSubTaskMaster(args: TasksCreateFeature.CreateMasterArgs) {

    }

    /**
     * Вызвать меню редактирования подзадачи.
     *
     * @param args аргументы редактирования подзадачи
     */
    open fun showEditTaskFragment(args: DocumentOpenArgs){

    }

    /**
     * Key object (constants).
     */
    private companion object {
        const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"
        const val TAG_DOCUMENT_EXECUTORS_FRAGMENT = "DocumentExecutorsListFragment"
        const val TAG_OTHER_FRAGMENT = "OtherFragment"
    }
}
