/*
 * Routes the task screens to fragments, dialogs and activities, using the host activity's fragment
 * manager or one the caller passes in. Most fragment screens go through showFragment, which adds
 * the new fragment on top of the container instead of replacing it, and can also push a back-stack
 * entry and set slide animations. Before adding, screens check for a fragment with the same tag so
 * the same screen does not open twice. A back request is held until the navigator is resumed:
 * navigateBack sets a flag, onPause and onResume toggle the resumed state, and goToBack pops only
 * when both flags are set. showTask is throttled by a timestamp in the companion object, which
 * every instance shares.
 */
package ru.gardetra.sbis.tasks.ui.navigation

import android.os.SystemClock
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.FragmentByTagFinder
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.OperationButtonType
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.tasks.ui.basedocs.BaseDocsListFragment
import ru.gardetra.sbis.tasks.ui.extensions.hasFragment
import ru.gardetra.sbis.tasks.ui.task_approve.TaskApproveFragment
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailHeader
import ru.gardetra.sbis.tasks.ui.taskdetail.TaskDetailsFragment
import ru.gardetra.sbis.tasks.ui.taskdetail.executors.TaskExecutorsActivity
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragmentAnchor
import ru.gardetra.sbis.tasks.ui.taskreassign.certificate.WaitForCertificateFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.passages_panel.PassagesPanelFragment
import timber.log.Timber

/**
 * Абстрактная реализация навигатора(роутера) с использованием фрагментов.
 *
 * @param hostActivity хост активити
 * @param defaultContainerId идентификатор контейнера по умолчанию для всех умолчательной навигации.
 *
 */
abstract class FragmentNavigator(
    val hostActivity: FragmentActivity,
    private val defaultContainerId: Int,
    private val fragmentByTagFinder: FragmentByTagFinder,
    private val personCardProvider: PersonCardProvider,
    private val contractor: ContractorsCardFeature,
    private val docOpener: DocOpener
) : IFragmentNavigator {

    /**
     * Pending back request. navigateBack sets it and goToBack clears it after popping, so one
     * request pops at most one entry.
     */
    private var needToNavigateBack = false
    /**
     * Starts false, so a navigateBack before the first onResume waits until onResume is called.
     */
    private var onFragmentResumed = false

    /**
     * ACTIVITY maps to the nested container of the tasks module. Every other location, TASKS and
     * SUB_CONTENT included, maps to defaultContainerId unless a subclass overrides this.
     */
    open fun getFragmentContainerId(fragmentLocation: FragmentLocation = FragmentLocation.TASKS): Int = when(fragmentLocation) {
        FragmentLocation.ACTIVITY -> ru.gardetra.sbis.tasks.R.id.tasks_task_nested_container
        else -> defaultContainerId
    }

    /**
     * Every method here that takes no manager argument uses this one, so overriding it redirects
     * all of them.
     */
    open fun getFragmentManager(): FragmentManager = hostActivity.supportFragmentManager

    /**
     * Returns true if any attached fragment has the phase-details or phone-verification tag, and
     * false for an empty list.
     */
    override fun hasTaskCardNestedFragments(fragmentManager: FragmentManager): Boolean =
        fragmentManager.fragments.lastOrNull {
            it.tag == PHASE_DETAILS_FRAGMENT || it.tag == PHONE_VERIFICATION_FRAGMENT
        } != null

    /**
     * Both flags must be true. Because the flag is cleared after popping, several navigateBack
     * calls made while paused collapse into a single pop on resume.
     */
    private fun goToBack() {
        if (onFragmentResumed && needToNavigateBack) {
            getFragmentManager().popBackStack()
            needToNavigateBack = false
        }
    }
    /**
     * Records the request first, so that if the host is paused the pop is not lost but runs from
     * onResume.
     */
    fun navigateBack() {
        needToNavigateBack = true
        goToBack()
    }

    /**
     * Leaves needToNavigateBack unchanged, so a pending back request survives the pause.
     */
    override fun onPause() {
        onFragmentResumed = false
    }

    /**
     * This is not an override, so the host must call it itself, or deferred back requests never
     * run.
     */
    fun onResume() {
        onFragmentResumed = true
        goToBack()
    }


    /**
     * Показать задачу по идентификатору.
     *
     * @param fragmentLocation место открытия карточки
     * @param header подшапка задачи
     */
    @JvmOverloads
    fun showTask(
        identifiers: TaskIdentifiers,
        mode: String,
        documentName: String,
        chatId: Long = 0,
        fragmentLocation: FragmentLocation = FragmentLocation.TASKS,
        header: TaskDetailHeader? = null,
        printFormId: DocPrintFormId?) {
        // Calls less than 500 ms after the last accepted call return silently. showDocument goes
        // through this check as well.
        if (!hasTimeFromLastNavigationPassed()) return
        // The tag is also the back-stack entry name, because showFragment passes it to
        // addToBackStack; the reuse branch below relies on that.
        val tag = "${TaskDetailsFragment::class.java.canonicalName}:${identifiers.uuid ?: "no_tag"}"
        // Не открываем еще раз уже открытую карточку
        val currentFragment = getFragmentManager().findFragmentByTag(tag)
        // If the card is already added, popBackStack with flag 0 pops everything above that entry
        // and keeps the entry, which brings the card back to the top.
        if (currentFragment?.isAdded == true) {
            getFragmentManager().popBackStack(tag, 0)
        } else {
            // UUID.fromString throws IllegalArgumentException on a malformed uuid. A null
            // eventUuid stays null.
            val uuid = UUID.fromString(identifiers.uuid)
            val eventUuid = identifiers.eventUuid?.let { UUIDUtils.fromString(it) }
            val args = WithUuidAndEventUuidArgs(uuid, eventUuid, documentName)
            val model = DefaultDocModel(uuid, documentName, contentType = "", openerParams = args)
            // The doc opener turns the model into a fragment. It is added with animation and a
            // back-stack entry named by the tag.
            showFragment(
                docOpener.createOpenerFragment(OpenDocByModelRequest(model)),
                fragmentContainerId = getFragmentContainerId(fragmentLocation),
                tag = tag,
                withAnimation = true,
                addToBackStack = true
            )
        }
    }

    /**
     * Запустить активити с перечнем всех исполнителей.
     */
    private fun showExecutors(identifiers: TaskIdentifiers) {
        // Executors open in a separate activity, not in a fragment container.
        TaskExecutorsActivity.start(hostActivity, identifiers)
    }

    /**
     * Показать фрагмент.
     *
     * @param fragmentContainerId идентификатор контейнера для подключения фрагментов
     * @param addToBackStack добавлять в backStack или нет
     * @param supportFragmentManager менеджер фрагментов, может отличаться от менеджера хост активити
     */
    private fun showFragment(
        fragment: Fragment,
        fragmentContainerId: Int = defaultContainerId,
        tag: String? = null,
        withAnimation: Boolean = false,
        addToBackStack: Boolean,
        supportFragmentManager: FragmentManager = getFragmentManager()
    ) {
        // add is used rather than replace, so the previous fragment stays in the container and
        // popping the entry removes the new one.
        val transaction = supportFragmentManager.beginTransaction()
        if (withAnimation) {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit.
            transaction.setCustomAnimations(
                R.anim.right_in,
                R.anim.left_out,
                androidx.appcompat.R.anim.abc_popup_enter,
                R.anim.right_out
            )
        }
        // With a null tag the back-stack entry has no name, so popBackStack(tag, 0) in showTask
        // cannot find it.
        if (addToBackStack) transaction.addToBackStack(tag)
        // Without a tag, the fragment is found by its canonical class name.
        transaction.add(fragmentContainerId, fragment, tag ?: fragment::class.java.canonicalName)
        // The commit runs asynchronously. A plain commit after the state is saved throws
        // IllegalStateException.
        transaction.commit()
    }

    /**
     * Открыть профиль пользователя или организации.
     */
    override fun showProfile(uuid: String, url: String?, type: FaceType, identifiers: TaskIdentifiers?) {
        // A contractor needs a URL, a unit is never shown, and every other type needs a uuid that
        // Face.isEmpty does not reject.
        when (type) {
            FaceType.CONTRACTOR -> {
                if (!url.isNullOrBlank()) {
                    hostActivity.startActivity(contractor.getContractorInfoIntent(url))
                }
                else {
                    Timber.d("Профиль для организации с пустым url не показывается")
                }
            }
            FaceType.UNIT -> {
                Timber.d("Профиль для подразделения не показывается")
            }
            else -> {
                if (Face.isEmpty(uuid)) {
                    Timber.d("Профиль для сущности с пустым uuid не показывается")
                }
                else {
                    // On a tablet the card is added as a fragment in the SUB_CONTENT container. On
                    // a phone it opens as a separate activity.
                    if (DeviceConfigurationUtils.isTablet(hostActivity)) {
                        val fragment = personCardProvider.createPersonCardFragment(
                            employeeUuid = UUID.fromString(uuid)
                        )
                        showFragment(
                            fragment = fragment,
                            fragmentContainerId = getFragmentContainerId(FragmentLocation.SUB_CONTENT),
                            tag = fragment::class.java.canonicalName,
                            addToBackStack = true
                        )
                    } else {
                        hostActivity.startActivity(
                            personCardProvider.createPersonCardIntent(
                                context = hostActivity,
                                args = PersonCardArgs(
                                    personUuid = UUID.fromString(uuid)
                                )
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Открыть один конкретный профиль или показать список всех исполнителей,
     * если их больше, чем один.
     */
    override fun showProfiles(executors: List<Face>, identifiers: TaskIdentifiers?) {
        when {
            // With exactly one executor, that profile opens. With two or more, the executors
            // activity opens. Either way identifiers must not be null, or the !! throws a
            // NullPointerException.
            executors.size == 1 -> executors.first().apply { showProfile(uuid, url, type, identifiers!!) }
            executors.size > 1 -> showExecutors(identifiers!!)
            else -> Timber.d("Список персон пуст")
        }
    }

    /**
     * Показать решение задачи или приглашения на ознакомление.
     *
     * @param fragmentManager менеджер фрагментов
     * @param identifiers идентификаторы задачи
     * @param containerId контейнер фрагмента
     * @param location место открытия карточки
     */
    override fun showApprovalFragment(
        fragmentManager: FragmentManager,
        identifiers: TaskIdentifiers,
        containerId: Int,
        location: FragmentLocation
    ) {
        // The finder also counts pending transactions, so two taps before the first commit runs do
        // not add the fragment twice.
        val tag = TaskApproveFragment::class.java.canonicalName + ":" + identifiers.uuid
        if (fragmentByTagFinder.hasAlreadyFragmentOrPendingTransactionWithTag(fragmentManager, tag)) return
        fragmentManager.beginTransaction()
            .run {
                // The back-stack entry takes the same name as the tag.
                addToBackStack(tag)
                add(
                    containerId,
                    TaskApproveFragment.newInstance(identifiers, location),
                    tag
                )
            }.commit()
    }

    /**
     * At most one such dialog per manager, found by its class-name tag.
     */
    override fun showWaitForCertificateProgressDialog(fragmentManager: FragmentManager) {
        val fragName = WaitForCertificateFragment::class.java.canonicalName
        // findFragmentByTag does not see a show() that is still pending, so two very quick calls
        // can both pass this check.
        if (fragmentManager.findFragmentByTag(fragName) == null) {
            WaitForCertificateFragment.createInContainer().show(fragmentManager, fragName)
        }
    }

    /**
     * When there is no dialog, the safe cast gives null and nothing happens.
     */
    override fun dismissWaitForCertificateProgressDialog(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(WaitForCertificateFragment::class.java.canonicalName) as DialogFragment?)?.dismiss()
    }

    override fun showBaseDocsList(credentials: TaskIdentifiers, location: FragmentLocation) {
        // The !! throws if credentials.uuid is null.
        val tag = "${BaseDocsListFragment::class.java.canonicalName}:${credentials.uuid!!}"
        if(fragmentByTagFinder.hasAlreadyFragmentOrPendingTransactionWithTag(getFragmentManager(), tag)) return

        showFragment(
            BaseDocsListFragment.newInstance(credentials, location),
            getFragmentContainerId(location),
            tag,
            addToBackStack = true
        )
    }

    /**
     * The card opened is chosen by credentials.uuid. documentUuid fills the mode parameter and
     * objectId fills chatId, so the throttle and duplicate check of showTask apply.
     */
    override fun showDocument(credentials: TaskIdentifiers, documentUuid: String, documentName: String, objectId: Long, location: FragmentLocation, printFormId: DocPrintFormId?) {
        showTask(
            credentials,
            documentUuid,
            documentName,
            objectId,
            location,
            printFormId = printFormId
        )
    }

    override fun showPassagesPanel(
        fragmentManager: FragmentManager,
        identifiers: TaskIdentifiers,
        type: OperationButtonType,
        fromOperationButton: Boolean
    ) {
        // The anchor only depends on whether the call came from an operation button.
        val anchor = if (fromOperationButton) {
            ReassignFragmentAnchor.OPERATION_BUTTON
        } else {
            ReassignFragmentAnchor.NONE
        }
        // Only one passages panel per manager, found by its class-name tag.
        val fragName = PassagesPanelFragment::class.java.canonicalName
        if (fragmentManager.findFragmentByTag(fragName) == null) {
            PassagesPanelFragment.createInContainer(
                identifiers = identifiers,
                type = type,
                anchor = anchor
            ).show(fragmentManager, fragName)
        }
    }

    override fun showReassignBottomPaneForTask(
        fragmentManager: FragmentManager,
        credentials: TaskIdentifiers,
        fromOperationButton: Boolean
    ) {
        val anchor = if (fromOperationButton) {
            ReassignFragmentAnchor.OPERATION_BUTTON
        } else {
            ReassignFragmentAnchor.NONE
        }
        // The same one-instance-per-tag check as the passages panel.
        val fragName = ReassignFragment::class.java.canonicalName
        if (fragmentManager.findFragmentByTag(fragName) == null) {
            ReassignFragment.createInContainer(
                identifiers = credentials,
                anchor = anchor
            ).show(fragmentManager, fragName)
        }
    }

    /**
     * Uses the given manager rather than the host's, so the fragment can live in a nested
     * container.
     */
    override fun showPhaseDetailsFragment(fragmentManager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        if (fragmentManager.hasFragment(PHASE_DETAILS_FRAGMENT)) return
        showFragment(
            fragment,
            fragmentContainerId = containerId,
            tag = PHASE_DETAILS_FRAGMENT,
            withAnimation = true,
            addToBackStack = true,
            supportFragmentManager = fragmentManager
        )
    }

    /**
     * Returns early when a phone-verification fragment is already attached.
     */
    override fun showPhoneConfirmationFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        if (fragmentManager.hasFragment(PHONE_VERIFICATION_FRAGMENT)) return
        showFragment(
            fragment,
            fragmentContainerId = containerId,
            tag = PHONE_VERIFICATION_FRAGMENT,
            withAnimation = true,
            addToBackStack = true,
            supportFragmentManager = fragmentManager
        )
    }

    /**
     * The companion state is shared by every navigator instance in the process.
     */
    private companion object {
        const val PHASE_DETAILS_FRAGMENT = "PHASE_DETAILS_FRAGMENT"
        const val PHONE_VERIFICATION_FRAGMENT = "PHONE_VERIFICATION_FRAGMENT"
        private const val TIMESTAMP_DIFF: Long = 500 /*ms*/
        /**
         * Starting at now minus the gap gives a delta of at least 500 ms, so the first call
         * passes.
         */
        private var lastTimeStamp = SystemClock.elapsedRealtime() - TIMESTAMP_DIFF
        /**
         * Проверяет, что с момента последней навигации прошло больше времени, чем [TIMESTAMP_DIFF]
         *
         * @return [Boolean] true, если прошло времени больше, чем [TIMESTAMP_DIFF], иначе false
         */
        fun hasTimeFromLastNavigationPassed(): Boolean {
            // For example, with the last accept at 10,000 ms, a call at 10,300 gives a delta of
            // 300 and returns false without moving the timestamp. A call at 10,600 gives 600,
            // returns true and stores 10,600. Rejected calls therefore do not extend the window.
            val timeStamp = SystemClock.elapsedRealtime()
            val deltaTime: Long = timeStamp - lastTimeStamp
            val canShow = deltaTime >= TIMESTAMP_DIFF
            if (canShow) { //Перезаписываем в lastTimeStamp текущее время, если его кликнули
                lastTimeStamp = timeStamp
            }
            return canShow
        }
    }
}
