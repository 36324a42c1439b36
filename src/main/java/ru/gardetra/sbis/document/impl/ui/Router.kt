/*
 * Drives navigation inside HostFragment's child fragment manager. Most show methods add a fragment
 * to the document_impl_root container and push it onto the back stack. The tag is a prefix plus an
 * id, so card openers can skip a card whose tag is already on top. Back presses and keyboard
 * events are dispatched to the fragments this manager holds. Signing and, on phones, the person
 * profile are started as activities instead.
 */
package ru.gardetra.sbis.document.impl.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.FragmentTransactionArgs
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment
import ru.gardetra.sbis.document.impl.ui.host.HostFragment
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Роутер приложения. Хэндлит показ внутренних фрагментов приложения.
 *
 */
internal class Router(private val fragment: HostFragment, private val dependency: DocumentDependency, private val isTablet: Boolean) {

    /**
     * Every transaction targets this container within the host's child manager, so this back stack
     * is separate from the activity's.
     */
    private val containerId = R.id.document_impl_root
    private val fm: FragmentManager = fragment.childFragmentManager

    /**
     * The intent is built with the host's context but started from the fragment argument, so the
     * result returns to that fragment. If the dependency returns null, nothing is started.
     */
    fun showCryptoProSign(exchangeUuid: UUID, isDocument: Boolean, requestCode: Int, fragment: Fragment = this.fragment) {
        dependency.getDocumentSignIntent(this.fragment.requireContext(), isDocument, exchangeUuid)
            ?.let { fragment.startActivityForResult(it, requestCode) }
    }

    /**
     * Проверяет, пуст ли бэк стек.
     */
    fun isBackStackEmpty(): Boolean = fm.fragments.isEmpty()

    /**
     * При нажатии кнопки "Назад" направляет это нажатие на последний добавленный фрагмент, если он поддерживает
     * обработку нажатия назад. Если нет, то обрабатывает сам.
     *
     * Если фрагмент не хочет самостоятельно обрабатывать нажатие "Назад", то он должен возвращать false и тогда роутер
     * выполнит команду fragmentManager.popBackStack()
     *
     * @return true, если приложение может обработать нажатие кнопки "Назад"
     */
    fun onBackPressed(): Boolean {
        val fragList = fm.fragments
        val last = fragList.lastOrNull()
        // Only the topmost fragment is asked. FragmentBackPress and Content are checked as
        // separate cases, each calling its own onBackPressed.
        val result = when (last) {
            // Хочет сам обрабатывать нажатие "Назад". При этом он может вернуть false, тогда роутер выполнит
            // команду fragmentManager.popBackStack()
            is FragmentBackPress -> last.onBackPressed()
            is Content -> last.onBackPressed()
            else -> false
        }
        // Если размер фрагментов больше 1, можно вернуться назад, либо результат true, если can handle
        val backStackNotEmpty = fragList.size > 1
        // With two or more fragments, the router always reports the press as handled, popping the
        // stack if the top fragment declined. With one or none, it returns the fragment's own
        // answer. Example: [A, B] where B returns false leads to popBackStack and true. [A] where
        // A returns false gives false.
        if (backStackNotEmpty) {
            if (!result) {
                fm.popBackStack()
            }
            return true
        }
        return result
    }

    fun onKeyboardStateChanged(isOpen: Boolean, keyboardHeight: Int): Boolean {
        // Ищем фрагмент, который среагирует на изменение состояния клавиатуры
        var result = false
        // Every listener is notified, not only the first one that consumes the event.
        for (fragment in fm.fragments) {
            if (fragment is AdjustResizeHelper.KeyboardEventListener) {
                val consumed = if (isOpen) {
                    fragment.onKeyboardOpenMeasure(keyboardHeight)
                } else {
                    fragment.onKeyboardCloseMeasure(keyboardHeight)
                }

                // Once result is true it stays true. Later listeners still run but cannot reset
                // it, so the method returns true if any listener consumed.
                if (result || consumed) {
                    result = true
                }
            }
        }

        return result
    }

    //region Navigation

    fun showCreateSubDocumentFragment(documentId: UUID, inboxTaskId: UUID) {
        // Throws IllegalStateException when the tasks create feature is unavailable.
        val createMasterFeature = dependency.tasksCreateFeature
            ?: throw IllegalStateException("Tasks create feature hasn't found.")

        val createMasterParams = TasksCreateFeature.CreateMasterArgs.AsSubTask(
            parentTaskId = documentId,
            inboxTaskId = inboxTaskId
        )
        // The same tag is used as the fragment tag and the back stack entry name.
        val tag = "$TAG_TASK_CREATE_MASTER:$documentId"
        // The feature builds the transaction itself, and the router only commits it.
        createMasterFeature.createTasksCreateMasterFragmentTransaction(
            createMasterParams,
            fm,
            FragmentTransactionArgs(containerId, tag, tag),
            null
        ).commit()
    }

    fun showDocumentCard(docArgs: DocumentOpenArgs, additionalDocumentOpenArgs: AdditionalDocumentOpenArgs) {
        // не открываем карточку повторно, если она уже находится наверху
        val tag = "$TAG_DOCUMENT_FRAGMENT:${docArgs.documentUuid}"
        val last = fm.fragments.lastOrNull()
        // Only the topmost fragment is checked. The same card lower in the stack would be added
        // again.
        if (last?.tag == tag) {
            return
        }
        // Measurement starts after the duplicate check, so a skipped open records nothing.
        dependency.startMeasure(docArgs.documentUuid, "task_card_is_opening")
        fm.beginTransaction()
                .add(containerId, DocumentFragment.newInstance(docArgs, additionalDocumentOpenArgs), tag)
                .addToBackStack(tag)
                .commit()
    }

    fun showEditDocumentFragment(args: TasksCreateFeature.EditArgs, openArgs: AdditionalDocumentOpenArgs) {
        val documentId = args.documentUuid
        // Only Regular open args carry a source set key. Any other kind yields null and goes to
        // the tasks editor.
        val sourceSetKey = (openArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey
        val fragment = when (sourceSetKey) {
            // In/out documents are edited through the in/out feature using only id and type.
            // Everything else passes the full EditArgs to the tasks feature. Either feature being
            // absent throws IllegalStateException.
            InOutSourceSetKey -> {
                val editFragmentCreator: InoutCreateFeature = dependency.inoutCreateFeature
                    ?: throw IllegalStateException("In/out create feature hasn't found.")
                editFragmentCreator.createInoutEditFragment(documentId, args.docType)
            }
            else -> {
                val editFragmentCreator = dependency.tasksCreateFeature
                    ?: throw IllegalStateException("Tasks create feature hasn't found.")
                editFragmentCreator.createTaskEditFragment(args)
            }
        }
        // Tag and back stack name both include the document id, like the other card tags.
        val tag = "$TAG_TASK_EDIT_FRAGMENT:$documentId"
        fm.beginTransaction()
            .add(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showExecutorsList(recipientsRecordUuid: String) {
        // There is no top-of-stack check here, so repeated calls add one list per call for the
        // same record.
        val tag = "$TAG_DOCUMENT_EXECUTORS_FRAGMENT:$recipientsRecordUuid"
        fm.beginTransaction()
                .add(containerId, DocumentExecutorsListFragment.newInstance(recipientsRecordUuid), tag)
                .addToBackStack(tag)
                .commit()
    }

    fun showPersonProfile(recipientId: UUID) {
        // Does nothing if the host is not attached to an activity.
        val activity = fragment.activity ?: return
        // Tablets show the profile in the container under a fixed tag. Phones open it as a
        // separate activity.
        if (isTablet) {
            val personCardArgs = PersonCardArgs(recipientId)
            val fragment = dependency.createPersonCardFragment(personCardArgs)
            fm.beginTransaction()
                .addToBackStack(TAG_TASK_PROFILE_FRAGMENT)
                .add(containerId, fragment, TAG_TASK_PROFILE_FRAGMENT)
                .commit()
        } else {
            // The intent is built with the activity's base context, while the activity itself
            // starts it.
            val context = activity.baseContext

            val personCardArgs = PersonCardArgs(recipientId)
            val intent = dependency.createPersonCardIntent(context, personCardArgs)
            activity.startActivity(intent)
        }
    }

    fun showSubdocCard(docArgs: DocumentOpenArgs) {
        // не открываем карточку повторно, если она уже находится наверху
        val tag = "$TAG_SUB_DOC_FRAGMENT:${docArgs.documentUuid}"
        // The SubDocFragment prefix keeps this check apart from DocumentFragment tags, so a card
        // and a sub-document with the same uuid don't block each other.
        val last = fm.fragments.lastOrNull()
        if (last?.tag == tag) {
            return
        }
        // The open args are wrapped as customArgs of a DefaultDocModel with an empty name.
        // Factories such as PrintFormDocCardFactoryImpl take DocumentOpenArgs customArgs back
        // unchanged.
        val request = OpenDocByModelRequest(
            model = DefaultDocModel(
                docUuid = docArgs.documentUuid,
                docType = docArgs.docType,
                _docName = "",
                customArgs = docArgs
            ),
            sourceSetKey = TasksSourceSetKey.moduleKey
        )
        // The fragment comes from the generic opener via the dependency, tagged with the tasks
        // module key.
        fm.beginTransaction()
            .add(containerId, dependency.createOpenerFragment(request), tag)
            .addToBackStack(tag)
            .commit()
    }

    //endregion

    private companion object {
        /**
         * Tag prefixes. Most get ":" plus an id appended, for example DocumentFragment:<uuid>. The
         * profile tag is used bare.
         */
        const val TAG_DOCUMENT_EXECUTORS_FRAGMENT = "DocumentExecutorsListFragment"
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"
        const val TAG_TASK_CREATE_MASTER = "TaskCreateFragment"
        const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"
        const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"
        const val TAG_SUB_DOC_FRAGMENT = "SubDocFragment"
    }
}
