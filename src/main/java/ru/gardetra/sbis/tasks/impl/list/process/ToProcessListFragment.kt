/*
 * Shows the to-process task list and switches among three views: the list content, a stub for the
 * empty state and a progress indicator, with exactly one of them visible after each handled
 * update. The Dagger component is built in onCreate from the host's tasks component and dropped in
 * onDestroy. The ViewModel and document opener are reached only through that component, so both
 * are absent outside that span. Open-details actions from the ViewModel become document-opening
 * requests. A scroll listener hides the keyboard when the list is scrolled down while its first
 * item is still visible, after a pause in scrolling.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.tasks.feature.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListAdapter
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListFragment
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

internal class ToProcessListFragment :
    BaseTasksListFragment<BaseTasksListAdapter, ToProcessTasksListBindingWrapper, ToProcessListViewModel>() {

    // Ключ сессии документного списка.
    internal val sessionKey: UUID by lazy {
        // Throws if the fragment has no arguments or the stored value is not a UUID; the module
        // reads this when building the ViewModel factory, so the fragment must come from
        // newInstance.
        requireArguments().getSerializable(ARG_SESSION_KEY) as UUID
    }

    /**
     * Non-null only between onCreate and onDestroy; each access goes through a safe call, so calls
     * outside that span do nothing.
     */
    private var component: ToProcessListComponent? = null

    override val viewModel: ToProcessListViewModel?
        get() = component?.toProcessListViewModel

    override fun createAdapter(savedInstanceState: Bundle?) = BaseTasksListAdapter()

    override fun createBindingWrapper(inflater: LayoutInflater, parent: ViewGroup?) =
        ToProcessTasksListBindingWrapper.inflate(inflater, parent)

    /**
     * Runs the base handler first, then shows the list and hides the stub and progress; INVISIBLE
     * keeps the hidden views' layout space, and nothing changes when there is no binding.
     */
    override fun handleNonEmptyTasksListUpdate(nonEmpty: TasksListUpdate.NonEmpty) {
        super.handleNonEmptyTasksListUpdate(nonEmpty)
        binding?.run {
            listStub.visibility = View.INVISIBLE
            listContent.visibility = View.VISIBLE
            listProgress.visibility = View.INVISIBLE
        }
    }

    /**
     * Update kinds other than the two matched here leave the views unchanged.
     */
    override fun handleOtherTasksListUpdate(other: TasksListUpdate.Other) {
        when (other) {
            is ToProcessListUpdateEmpty -> {
                binding?.run {
                    listStub.setContent(other.content)
                    listStub.visibility = View.VISIBLE
                    listContent.visibility = View.INVISIBLE
                    listProgress.visibility = View.INVISIBLE
                }
            }
            is ToProcessListUpdateProgress -> {
                binding?.run {
                    listStub.visibility = View.INVISIBLE
                    listContent.visibility = View.INVISIBLE
                    listProgress.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun handleOtherAction(action: TasksListViewModelAction.Other) {
        when (action) {
            is ToProcessListOpenDetailsAction -> {
                // Opens the document card through the component's DocOpener, marking the registry
                // as ON_ME and the tasks module as the source; other action kinds are ignored, and
                // nothing opens once the component is released.
                component?.docOpener?.open(
                    requireContext(),
                    OpenDocByModelRequest(
                        docModel = DefaultDocModel(
                            docId = action.mainDetails.documentUuid,
                            docType = action.mainDetails.docType,
                            title = "",
                            dialogArgs = WithDocumentAndRegistryArgs(
                                action.mainDetails,
                                action.ownerFaceUuid,
                                RegistryType.ON_ME,
                                null
                            )
                        ),
                        sourceModuleKey = TasksSourceSetKey.moduleKey
                    )
                )
            }
        }
    }

    /**
     * When the ViewModel is first requested, the module reads sessionKey and requireContext, so
     * the arguments must be set and the fragment attached by then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.component =
            DaggerToProcessListComponent.factory().create(findDependenciesHolder(this).tasksComponent, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! relies on the binding having been created by super.onViewCreated; otherwise
        // this throws.
        binding!!.listContent.addOnScrollListener(hideKeyboardScrollListener)
    }

    override fun onDestroyView() {
        // Unregisters before the base teardown; the listener is a single fragment field, attached
        // anew to each view's list in onViewCreated.
        binding?.listContent?.removeOnScrollListener(hideKeyboardScrollListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After this, viewModel returns null and open-details actions are ignored.
        this.component = null
        super.onDestroy()
    }

    /**
     * Hides the keyboard on a downward scroll with the first item still visible, but only when
     * more than 250 ms have passed since the previous scroll event of any direction.
     */
    private val hideKeyboardScrollListener = object : RecyclerView.OnScrollListener() {

        // Uptime of the previous scroll event in ms; starting at 0, the first event passes the gap
        // check whenever uptime exceeds 250 ms.
        private var lastUptimeMillis: Long = 0L

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Read from the scrolled list on each event. The cast throws if the list uses a layout
            // manager that is not a LinearLayoutManager.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (dy > 0) {
                // Example: events at 1000 and 1100 ms give a 100 ms gap, so no hide; a next event
                // at 1400 ms gives 300 ms and hides the keyboard if item 0 is the first visible.
                if (uptimeMillis - this.lastUptimeMillis > 250L) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        view?.let(KeyboardUtils::hideKeyboard)
                    }
                }
            }
            // Updated on every event, including upward and zero scrolls, so a steady scroll keeps
            // resetting the gap and only the first downward event after a pause can hide the
            // keyboard.
            this.lastUptimeMillis = uptimeMillis
        }
    }

    /**
     * ARG_SESSION_KEY ties newInstance, which writes the UUID, to sessionKey, which reads it back.
     */
    companion object {
        // Тег аргумента ключа сессии документного списка.
        private const val ARG_SESSION_KEY = "SESSION_KEY"

        /**
         * Создание фрагмента со списком "На исполнении".
         *
         * @param docListSessionKey Ключ сессии документного списка.
         */
        fun newInstance(docListSessionKey: UUID): ToProcessListFragment =
            ToProcessListFragment().apply {
                arguments = bundleOf(ARG_SESSION_KEY to docListSessionKey)
            }
    }
}
