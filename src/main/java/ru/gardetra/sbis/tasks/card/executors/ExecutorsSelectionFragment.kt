/*
 * Hosts an executor or contractor picker inside a frameless modal dialog and turns the user's
 * choice into an ExecutorsSelectionStepResult. The arguments decide between two starts: a picker
 * shown at once, or the store-driven view over preset ids. From that view, store labels can open
 * either the recipient picker or the clients list in the same container. Recipient results come
 * back through the result manager under a private request key, while a contractor choice arrives
 * through the ClientSingleSelectionContract callbacks. Every outcome ends in goNext or goBack,
 * which go to the enclosing wizard step when one exists, or else publish a fragment result and
 * dismiss.
 */
package ru.gardetra.sbis.tasks.card.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.SelectionStringsConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.tasks.card.databinding.TasksCardExecutorsSelectionFragmentBinding
import ru.gardetra.sbis.tasks.card.executors.store.provideExecutorsStore
import ru.gardetra.sbis.tasks.card.executors.ui.ExecutorsSelectionViewImpl
import ru.gardetra.sbis.tasks.card.wizard.ExecutorsSelectionStep
import ru.gardetra.sbis.tasks.card.wizard.ExecutorsSelectionStepResult
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Fragment executors selection dialog window.
 */
class ExecutorsSelectionFragment : DialogFragment(), FragmentBackPress, ClientSingleSelectionContract {

    companion object {
        /**
         * Child-fragment tag of the current picker. onViewCreated checks it to avoid adding a
         * second picker when the child fragment manager has already restored one.
         */
        private const val TAG_EXECUTORS_SELECTION = "EXECUTORS_SELECTION"
        private const val ARG_ARGS = "ARG_ARGS"

        /**
         * Must be the same key for the observable subscribed in onViewCreated and the requestKey
         * in RecipientSelectionConfig, or picker results would never reach this fragment.
         */
        private const val EXECUTORS_SELECTION_REQUEST_KEY = "EXECUTORS_SELECTION_REQUEST_KEY"

        /**
         * Used only outside a wizard: a caller listens for REQUEST and reads the
         * ExecutorsSelectionStepResult stored under RESULT in the result bundle.
         */
        const val RESULT: String = "RESULT_EXECUTORS"
        const val REQUEST: String = "REQUEST_EXECUTORS"

        /**
         * Create new executors selection fragment.
         *
         * @param args Args for the selection fragment(see [ExecutorsSelectionFragmentArgs]).
         */
        fun newInstance(args: ExecutorsSelectionFragmentArgs): ExecutorsSelectionFragment {
            // Keeping the args in the arguments bundle lets them survive fragment recreation; they
            // are read lazily by the args property.
            val fragment = ExecutorsSelectionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_ARGS, args)
            }
            return fragment
        }
    }

    private val args: ExecutorsSelectionFragmentArgs by lazy {
        // Throws if the fragment was created without newInstance, since there is no ARG_ARGS entry
        // to read.
        requireArguments().getParcelableUniversally(ARG_ARGS, ExecutorsSelectionFragmentArgs::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame and title, so the layout and this theme
        // control the look.
        setStyle(STYLE_NO_FRAME, R.style.TasksCardModalDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.tasks_card_executors_selection_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val provider = TaskCardPlugin.taskCardDependency.recipientSelectionProvider
        // The same request key is passed as requestKey in showPicker, so only this picker's
        // results arrive here. Collection ends with the view lifecycle scope.
        provider.recipientSelectionResultManager
            .getSelectionResultObservable(EXECUTORS_SELECTION_REQUEST_KEY)
            .asFlow()
            .onEach { result ->
                if (result.isCanceled()) {
                    // A cancelled picker closes the whole selection instead of returning to the
                    // store view.
                    goBack()
                } else {
                    // The cast assumes any result for this request key carries
                    // RecipientSelectionData.
                    val data = result.data as RecipientSelectionData
                    goNext(ExecutorsSelectionStepResult.Executors(data.uuids))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Preset supplies both ids and the contractor-only flag. Preselect starts the store with
        // no ids and false, and its ids are applied later in showPicker as the picker's
        // preselection.
        val (ids, contractorOnly) = when (val args = args) {
            is ExecutorsSelectionFragmentArgs.Preset -> args.ids to args.isContractorOnly
            is ExecutorsSelectionFragmentArgs.Preselect -> emptyList<UUID>() to false
        }

        // The picker opens immediately only when there are no ids. For example, Preset with an
        // empty list and isContractorOnly true opens the clients list at once, while Preset with
        // two ids shows the store view first.
        if (ids.isEmpty()) {
            if (childFragmentManager.findFragmentByTag(TAG_EXECUTORS_SELECTION) == null) {
                showPicker(childFragmentManager, contractorOnly)
            }
        }

        // A new store is built on every view creation from the same ids and flag.
        val store = provideExecutorsStore(ids, contractorOnly)

        // A fresh view lifecycle owner arrives each time the view is recreated, and this runs once
        // for each. The observer binds the store to that view on ON_CREATE and removes itself on
        // ON_DESTROY, so each view instance gets exactly one binding.
        viewLifecycleOwner.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is safe here because this event comes from the view
                            // lifecycle, which is created only once the view exists.
                            val binding = TasksCardExecutorsSelectionFragmentBinding.bind(requireView())
                            binding.lifecycleOwner = viewLifecycleOwner
                            val view = ExecutorsSelectionViewImpl(binding)
                            // CREATE_DESTROY starts the binder on this ON_CREATE and stops it on
                            // the view's ON_DESTROY, so events stop flowing when the view goes
                            // away.
                            bind {
                                view.events.map { ExecutorsSelectionIntent } bindTo store
                                store.states.map { ExecutorsSelectionModel } bindTo view
                                store.labels bindTo { label ->
                                    when (label) {
                                        is ExecutorsSelectionLabel.ExecutorsSelection -> showPicker(
                                            childFragmentManager,
                                            false
                                        )
                                        is ExecutorsSelectionLabel.ContractorSelection -> showPicker(
                                            childFragmentManager,
                                            true
                                        )
                                        is ExecutorsSelectionLabel.ExitWithCommitSelection -> {
                                            // A committed store result goes the same way as a
                                            // picker result, to the wizard step or to the fragment
                                            // result.
                                            goNext(label.result)
                                        }
                                    }
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer on destroy keeps the discarded view lifecycle from
                        // holding a reference to this fragment.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> {} //do nothing
                    }
                }
            })
        }
    }

    private fun goBack() {
        // Inside a wizard, back is handed to the executors step. Standalone, the dialog is
        // dismissed with state loss allowed, because this can run from the result flow after state
        // was saved.
        val step = (parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)
        if (step == null) {
            dismissAllowingStateLoss()
            return
        }
        step.onBack()
    }

    private fun goNext(result: ExecutorsSelectionStepResult) {
        val step = (parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)
        if (step == null) {
            // Standalone mode publishes the result before dismissing so the listener receives it
            // even though the dialog closes right away.
            setFragmentResult(REQUEST, bundleOf(RESULT to result))
            dismissAllowingStateLoss()
            return
        }
        step.onSuccess(result)
    }

    private fun showPicker(fragmentManager: FragmentManager, isContractor: Boolean) {
        val placeholderRes = ru.gardetra.sbis.design.view.input.R.string.search_input_view_placeholder_default
        // replace keeps a single picker in the container, so switching between executors and
        // contractor selection swaps one for the other.
        fragmentManager.beginTransaction()
            .replace(
                R.id.tasks_card_executors_picker,
                if (isContractor) {
                    TaskCardPlugin.taskCardDependency.clientsFeature.getClientsListFragment(
                        selectionType = ClientsFeature.SelectionType.Single(),
                        useCase = SelectionStatisticUseCase.TASK_CREATION,
                        viewParams = ClientsViewParams(
                            searchHint = getString(placeholderRes)
                        )
                    )
                } else {
                    val provider = TaskCardPlugin.taskCardDependency.recipientSelectionProvider
                    with(provider.recipientSelectionResultManager) {
                        // Preset clears any earlier selection in the shared result manager, while
                        // Preselect marks args.ids as already chosen.
                        when (val args = args) {
                            is ExecutorsSelectionFragmentArgs.Preset -> clear()
                            is ExecutorsSelectionFragmentArgs.Preselect -> preselect(args.ids)
                        }
                    }
                    provider.getRecipientSelectionFragment(
                        config = RecipientSelectionConfig(
                            useCase = RecipientSelectionUseCase.TaskCreate,
                            requestKey = EXECUTORS_SELECTION_REQUEST_KEY,
                            stringsConfig = SelectionStringsConfig(searchHint = placeholderRes),
                            isSwipeBackEnabled = false
                        )
                    )
                },
                TAG_EXECUTORS_SELECTION
            ).commitAllowingStateLoss()
    }

    /**
     * Back is always consumed here, so the host never handles it after this fragment.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    /**
     * A clients-list choice is the contractor path and carries both the client's uuid and name in
     * the result.
     */
    override fun onClickClient(client: CrmClient.Client) { //is contractor
        goNext(ExecutorsSelectionStepResult.Contractor(client.uuid, client.name))
    }

    /**
     * Closing the clients list is treated like a cancelled recipient picker and ends the selection
     * through goBack.
     */
    override fun onCloseClients() {
        goBack()
    }
}
