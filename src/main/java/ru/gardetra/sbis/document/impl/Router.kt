/*
 * Drives navigation inside HostFragment's child fragment manager: each screen is added, not
 * replaced, into the document_impl_root container and pushed onto the back stack under a tag made
 * of a prefix and an id. Back presses and keyboard events go to the fragments currently held, and
 * the stack is popped only while more than one fragment is present. The person card opens in this
 * container on tablets and as a separate activity otherwise.
 */
package ru.gardetra.sbis.document.impl

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.impl.card.DocumentFragment
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment
import ru.gardetra.sbis.document.impl.host.HostFragment
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.SourceSetKey
import timber.log.Timber

/**
 * Класс для инкапсуляции навигации по экранам.
 */
internal class Router(
    private val fragment: HostFragment,
    private val dependency: DocumentDependency,
    private val isTablet: Boolean
) {

    private val containerId: Int = R.id.document_impl_root
    /**
     * Read once at construction; every method works on this same child manager.
     */
    private val fm = fragment.childFragmentManager

    /**
     * Пуст ли стек фрагментов.
     */
    fun isBackStackEmpty(): Boolean {
        // fm.fragments lists the fragments currently added, so an empty list means no screen has
        // been shown yet.
        return fm.fragments.isEmpty()
    }

    /**
     * Обработка нажатия на кнопку "Назад".
     *
     * @return `true` чтобы поглотить событие, иначе событие передастся выше по стеку.
     */
    fun onBackPressed(): Boolean {
        var processed = false
        var topFragment: Fragment? = null

        // Keeps the last fragment in the list, the most recently added, so only that top screen is
        // offered the back press.
        fm.fragments.forEach { current ->
            topFragment = current
        }

        when (topFragment) {
            is FragmentBackPress -> processed = (topFragment as FragmentBackPress).onBackPressed()
            is Content -> processed = (topFragment as Content).onBackPressed()
        }

        // With two or more fragments the press is always consumed: if the top screen ignored it,
        // it is popped. Example: card plus executors list, the list returns false, so popBackStack
        // runs and true is returned. With one fragment the top screen's own result is returned,
        // letting the event go up.
        if (fm.fragments.size > 1) {
            if (!processed) {
                fm.popBackStack()
            }

            return true
        }

        return processed
    }

    /**
     * Обработка событий, вызванных открытием/закрытием клавиатуры.
     *
     * @param isOpened  признак открытия клавиатуры.
     * @param height    высота клавиатуры или ее части, закрывающей носитель.
     *
     * @return `true` чтобы поглотить событие, иначе - `false`.
     */
    fun onKeyboardStateChanged(isOpened: Boolean, height: Int): Boolean {
        var processed = false
        // Every listener is called, even after an earlier one returned true, because its result is
        // computed before the OR.
        fm.fragments.forEach { fragment ->
            if (fragment is AdjustResizeHelper.KeyboardEventListener) {
                val isProcessed =
                    if (isOpened) (fragment as AdjustResizeHelper.KeyboardEventListener).onKeyboardOpenMeasure(height)
                    else (fragment as AdjustResizeHelper.KeyboardEventListener).onKeyboardCloseMeasure(height)
                processed = processed || isProcessed
            }
        }
        return processed
    }

    /**
     * Показать карточку документа.
     *
     * @param readArgs Параметры открытываемого экрана.
     * @param additionalArgs Дополнительные арги для открытия экрана.
     */
    fun showDocumentCard(readArgs: DocumentOpenArgs, additionalArgs: AdditionalDocumentOpenArgs) {
        val docId = readArgs.ids.id
        // Tag is the prefix, a colon and the document id. Only the top fragment is compared, so
        // reopening the document already on top does nothing, while the same document lower in the
        // stack is added again.
        val tag = "$TAG_DOCUMENT_FRAGMENT:${docId}"
        if (fm.fragments.lastOrNull()?.tag == tag) return

        // Measurement starts only for cards that are actually added.
        dependency.startMeasure(docId, "task_card_is_opening")

        fm.beginTransaction()
            .add(
                containerId,
                DocumentFragment.newInstance(readArgs, additionalArgs),
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    /** Открыть экран редактирования документа. */
    fun showEditDocumentFragment(
        docId: UUID,
        docExtId: String,
        docType: String,
        additionalArgs: AdditionalDocumentOpenArgs
    ) {
        // Args other than Regular yield a null key and reach the warning below.
        val sourceSetKey = (additionalArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey
        if (sourceSetKey == InOutSourceSetKey) {
            // A null create feature throws IllegalStateException out of this call.
            val inoutEditFentForTask =
                dependency.inoutCreateFeature?.createInoutEditFragment(docId, docExtId, docType)
                    ?: throw IllegalStateException("In/out create feature has not found.")
            val tag = "$TAG_TASK_EDIT_FRAGMENT:${docId}"
            fm.beginTransaction()
                .add(containerId, inoutEditFentForTask, tag)
                .addToBackStack(tag)
                .commit()
            return
        }

        // For any other source nothing is shown; the exception is only logged as a warning, never
        // thrown.
        Timber.w(IllegalStateException("Document editing is not supported for old task card (docId = $docId, docType = $docType)."))
    }

    /**
     * Показать окно списка исполнителей.
     */
    fun showExecutorsList(documentExtId: String, sourceSetKey: SourceSetKey) {
        // Unlike showDocumentCard, the top fragment is not checked, so each call adds another list
        // screen.
        val tag = "$TAG_DOCUMENT_EXECUTORS_FRAGMENT:${documentExtId}"
        fm.beginTransaction()
            .add(
                containerId,
                DocumentExecutorsListFragment.newInstance(documentExtId, sourceSetKey),
                tag
            )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Показать профиль сотрудника.
     */
    fun showPersonProfile(profileUUID: UUID) {
        // Does nothing when the host fragment is not attached to an activity.
        val currentActivity = fragment.activity ?: return

        // On tablets the card is added here under the fixed tag ProfileFragment, with no id;
        // otherwise an intent built from the activity's base context starts the person card
        // activity, leaving the back stack unchanged.
        if (isTablet) {
            val tag = "ProfileFragment"
            val fragment =
                dependency.createPersonCardFragment(PersonCardArgs(personUuid = profileUUID))
            fm.beginTransaction()
                .addToBackStack(tag)
                .add(containerId, fragment, tag)
                .commit()
        } else {
            val personCardIntent =
                dependency.createPersonCardIntent(currentActivity.baseContext, PersonCardArgs(personUuid = profileUUID))
            currentActivity.startActivity(personCardIntent)
        }
    }

    private companion object {
        @Deprecated("Устаревший тег")
        const val TAG_DOCUMENT_EXECUTORS_FRAGMENT = "DocumentExecutorsListFragment"

        @Deprecated("Устаревший тег")
        const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"

        @Deprecated("Устаревший тег")
        const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"

        @Deprecated("Устаревший тег")
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"
    }
}
