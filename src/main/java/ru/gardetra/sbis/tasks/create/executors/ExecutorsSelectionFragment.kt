/*
 * Hosts the executor-picking step of a task-creation wizard and reports its outcome to the
 * ExecutorsSelectionStep found through the parent StepHolder. onCreate builds the Dagger component
 * from the parcelled args, and onViewCreated subscribes to recipient-selection results and
 * observes the view model's result. A non-empty result completes the step at once. An empty one
 * shows either the single-client list or the recipient picker as a child fragment, whose callbacks
 * or results then call onSuccess or onBack. The component lives until onDestroy, while the binding
 * and subscriptions are dropped in onDestroyView.
 */
package ru.gardetra.sbis.tasks.create.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.tasks.create.ExecutorsSelectionStep
import ru.gardetra.sbis.tasks.create.ExecutorsSelectionStepResult
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateExecutorsSelectionFragmentBinding
import ru.gardetra.sbis.wizard.decl.step.StepHolder

class ExecutorsSelectionFragment : BaseFragment(), ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable {

    private var binding: TasksCreateExecutorsSelectionFragmentBinding? = null
    private var component: ExecutorsSelectionComponent? = null
    private val allDisposables = CompositeDisposable()
    /**
     * Read lazily, so the first access must come after newInstance has set the arguments; a
     * missing entry throws on the !!.
     */
    private val args by lazy {
        requireArguments().getParcelable<ExecutorsSelectionFragmentArgs>(ARG_ARGS)!!
    }

    private fun subscribeOnExecutorsSelection() {
        // Returns without subscribing when the component is null, which can only be before
        // onCreate or after onDestroy.
        val component = component ?: return
        component.recipientSelectionProvider
            .recipientSelectionResultManager
            .getSelectionResultObservable(EXECUTORS_SELECTION_REQUEST_KEY)
            .subscribe {
                // The step is looked up again on each emission; the !! throws if the parent is not
                // a StepHolder or has no such step.
                val step = (parentFragment as? StepHolder)
                    ?.getStep(ExecutorsSelectionStep::class)!!
                if (it.isCanceled) {
                    step.onBack()
                } else {
                    val result = ExecutorsSelectionStepResult(it.data.uuids)
                    step.onSuccess(result)
                }
            }.storeIn(allDisposables)
    }

    /**
     * Always returns true after passing navigation to the step's onBack.
     */
    override fun onBackPressed(): Boolean {

        val step = (parentFragment as? StepHolder)
            ?.getStep(ExecutorsSelectionStep::class)!!

        step.onBack()
        return true
    }

    /**
     * Single-client mode: picking client X completes the step with listOf(X.uuid).
     */
    override fun onClickClient(client: CrmClient.Client) {
        (parentFragment as? StepHolder)
            ?.getStep(ExecutorsSelectionStep::class)!!
            .onSuccess(ExecutorsSelectionStepResult(listOf(client.uuid)))
    }

    /**
     * Closing the client list is treated the same as going back.
     */
    override fun onCloseClients() {
        (parentFragment as? StepHolder)
            ?.getStep(ExecutorsSelectionStep::class)!!
            .onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preselect passes an empty list and false to the component, and its ids are applied later
        // through manager.preselect. Preset passes its own values, e.g. Preset([a, b], true) gives
        // ([a, b], true).
        val (preselected, isContractorOnly) = when (val args = args) {
            is ExecutorsSelectionFragmentArgs.Preselect -> emptyList<UUID>() to false
            is ExecutorsSelectionFragmentArgs.Preset -> args.ids to args.isContractorOnly
        }
        // Stored under a separate bundle entry by newInstance; the !! throws if the fragment was
        // created another way.
        val uniqueKey = requireArguments().getString(ARG_UNIQUE_MASTER_KEY)!!
        // TasksCreatePlugin.diComponent supplies the parent TasksCreateComponent dependency.
        component = DaggerExecutorsSelectionComponent.factory()
            .create(uniqueKey, preselected, isContractorOnly, TasksCreatePlugin.diComponent, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept only for the progress view and is nulled in onDestroyView.
        return TasksCreateExecutorsSelectionFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        // The component outlives view recreation and is released only when the fragment itself is
        // destroyed.
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        // clear() rather than dispose() keeps the composite usable, so the next view's
        // subscription can be added.
        allDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeOnExecutorsSelection()
        val component = component ?: return
        component.executorsSelectionViewModel
            ?.result
            ?.observe(viewLifecycleOwner) { result ->
                if (result.isEmpty()) {
                    // An empty result hides the progress and shows a picker; a non-empty list goes
                    // straight to onSuccess in the else branch.
                    binding?.tasksCreateExecutorsSelectionProgress?.visibility = View.INVISIBLE
                    // The !! relies on the component being set in onCreate and cleared only in
                    // onDestroy, which comes after this view-bound observer stops.
                    val component = this@ExecutorsSelectionFragment.component!!
                    childFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.tasks_create_executors_selection,
                            if (component.isContractorOnly) {
                                component.clientsFeature.getClientsListFragmentSingleSelection(closable = true)
                            } else {
                                val recipientSelectionProvider =
                                    component.recipientSelectionProvider
                                val manager =
                                    recipientSelectionProvider.recipientSelectionResultManager
                                // Preset clears any earlier selection in the manager, while
                                // Preselect seeds it with its ids.
                                when (val args = args) {
                                    is ExecutorsSelectionFragmentArgs.Preset -> {
                                        manager.clear()
                                    }
                                    is ExecutorsSelectionFragmentArgs.Preselect -> {
                                        manager.preselect(args.ids)
                                    }
                                }
                                // The request key matches the one used in
                                // subscribeOnExecutorsSelection, so the picker's results come back
                                // there.
                                recipientSelectionProvider
                                    .getRecipientSelectionFragment(
                                        RecipientSelectionConfig(
                                            useCase = RecipientSelectionUseCase.TaskCreate,
                                            requestKey = EXECUTORS_SELECTION_REQUEST_KEY,
                                            isSwipeBackEnabled = false
                                        )
                                    )
                            }
                        )
                        .commitAllowingStateLoss()
                } else {
                    (parentFragment as? StepHolder)
                        ?.getStep(ExecutorsSelectionStep::class)!!
                        .onSuccess(ExecutorsSelectionStepResult(result))
                }
            }
    }

    internal companion object {

        /**
         * Sets both bundle entries that onCreate and args later read.
         */
        fun newInstance(
            uniqueKey: String,
            args: ExecutorsSelectionFragmentArgs,
        ): ExecutorsSelectionFragment {
            return ExecutorsSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, uniqueKey)
                    putParcelable(ARG_ARGS, args)
                }
            }
        }

        /**
         * Shared by the picker config and the result subscription.
         */
        private const val EXECUTORS_SELECTION_REQUEST_KEY =
            "EXECUTORS_SELECTION_REQUEST_KEY"

        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"

        private const val ARG_ARGS = "ARG_ARGS"
    }
}
