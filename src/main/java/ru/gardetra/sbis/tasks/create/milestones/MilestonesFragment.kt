/*
 * Shows a milestone list with search, a filter picker, folder navigation and pull-to-refresh, and
 * returns the chosen milestones to the parent fragment manager. onCreate builds the Dagger
 * component from the arguments that newInstance writes, and the !! reads throw if those arguments
 * are missing. onViewCreated forwards view events to the view model and observes its result,
 * currentFolder and acceptButtonAccessibility LiveData to update the list, stub, folder header and
 * accept button. Results travel as fragment results: the filter dialog answers under
 * "REQUEST_FILTER" on the child manager, and this screen answers under REQUEST on the parent
 * manager. View references are released in onDestroyView and the component in onDestroy.
 */
package ru.gardetra.sbis.tasks.create.milestones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesBinding
import ru.gardetra.sbis.tasks.create.milestones.filter.MilestoneFilterFragment
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplAcceptButtonBinding

internal class MilestonesFragment : BaseFragment() {

    private var component: MilestonesComponent? = null
    /**
     * Handles the filter dialog's answer by showing the chosen item's title as the only selected
     * filter and then passing the item to the view model. The !! throws if the bundle lacks
     * RESULT_FILTER.
     */
    private val fragmentResultListener: FragmentResultListener = FragmentResultListener { key, result ->
        when (key) {
            "REQUEST_FILTER" -> {
                val filterResult = result.getParcelable<MilestoneFilterItem>("RESULT_FILTER")!!
                binding?.tasksCreateMilestonesSearch?.apply {
                    setSelectedFilters(selectedFilters = listOf(context.getString(filterResult.title)))
                }
                component?.milestonesViewModel?.setFilter(filterResult)
            }
        }
    }
    /**
     * Holds the search view subscriptions, which are tied to the view. clear() disposes them but
     * keeps the container usable, so a recreated view can add new subscriptions without stacking
     * the old ones.
     */
    private val searchDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Read from the list on every access, so it is null once the binding is dropped or the adapter
     * is detached.
     */
    private val adapter: MilestonesAdapter?
        get() = binding?.tasksCreateMilestonesList?.adapter as? MilestonesAdapter

    private var binding: TasksCreateFragmentMilestonesBinding? = null
    private var acceptButtonBinding: TasksSharedImplAcceptButtonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val argsBundle: Bundle = requireArguments()
        // The component is kept for the fragment's whole life, not just the view's, so the view
        // model and its selection survive view recreation.
        component = DaggerMilestonesComponent.factory()
            .create(
                parameter = argsBundle.getString(ARG_UNIQUE_MASTER_KEY)!!,
                selectedIds = argsBundle.getParcelableArrayList<MilestoneShort?>(ARG_SELECTED_MILESTONES)!!,
                componentDependency = TasksCreatePlugin.diComponent,
                host = this
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TasksCreateFragmentMilestonesBinding.inflate(inflater, container, false)
            .also { this.binding = it }
        // The accept button is inflated straight into the toolbar's right container (attachToRoot
        // is true), so it is not part of binding.root.
        acceptButtonBinding = TasksSharedImplAcceptButtonBinding.inflate(
            inflater,
            binding.tasksCreateMilestonesToolbar.findViewById(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container),
            true
        )
        return binding.root
    }

    override fun onDestroy() {
        // This runs after onDestroyView, so no view callback can still reach the component through
        // the fields.
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        searchDisposable.clear()
        // The adapter and refresh listener are detached before the binding is dropped, so the
        // views hold no references back into this fragment.
        binding?.tasksCreateMilestonesList?.adapter = null
        binding?.tasksCreateMilestonesSwipeRefresh?.setOnRefreshListener(null)
        acceptButtonBinding = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the fragment manager removes the
        // listener when the fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_FILTER",
            this,
            fragmentResultListener
        )

        binding?.tasksCreateMilestonesToolbar?.apply {
            leftPanel.setOnClickListener {
                // Back sends an empty bundle under REQUEST. It carries no RESULT key, unlike the
                // apply path below.
                parentFragmentManager.setFragmentResult(REQUEST, bundleOf())
            }
        }

        acceptButtonBinding?.tasksSharedImplAcceptButton?.apply {
            setOnClickListener {
                // Apply goes through the action channel, and the handler set at the end of this
                // method reads the selection.
                component?.milestonesViewModel?.action?.post(MilestonesViewModelAction.ApplyClicked)
            }
        }

        binding?.tasksCreateMilestonesFolder?.apply {
            setOnClickListener {
                component?.milestonesViewModel?.onFolderBackClick()
            }
        }

        binding?.tasksCreateMilestonesSearch?.apply {
            // The display starts with the ACTIVE filter's title. Later choices replace it through
            // fragmentResultListener.
            setSelectedFilters(selectedFilters = listOf(context.getString(MilestoneFilterItem.ACTIVE.title)))
            searchDisposable.add(searchQueryChangedObservable().subscribe { component?.milestonesViewModel?.setSearch(it) })
            searchDisposable.add(filterClickObservable().subscribe {
                (component?.milestonesViewModel?.filter)?.let {
                    MilestoneFilterFragment.newInstance(filter = it).show(
                        childFragmentManager, MilestoneFilterFragment::class.java.canonicalName!!
                    )
                }
            })
            // Cancel only clears the text in the search view.
            searchDisposable.add(cancelSearchObservable().subscribe { binding?.tasksCreateMilestonesSearch?.setSearchText("") })
        }

        binding?.tasksCreateMilestonesSwipeRefresh?.apply {
            setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)
            setOnRefreshListener { component?.milestonesViewModel?.refreshBySwipe() }
        }

        binding?.tasksCreateMilestonesList?.apply {
            setHasFixedSize(true)
            adapter = MilestonesAdapter()
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context = requireContext(),
                    drawableRes = ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )
            // A zero add duration makes reloaded rows appear at once instead of fading in.
            itemAnimator!!.addDuration = 0
        }

        component?.milestonesViewModel?.result?.observe(viewLifecycleOwner) {
            // Every result stops the refresh spinner, whether a swipe started the load or not.
            binding?.tasksCreateMilestonesSwipeRefresh?.isRefreshing = false
            when (it) {
                is NonEmptyMilestonesUpdate -> {
                    adapter?.reload(it.items)
                    binding?.tasksCreateMilestonesList?.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the layout size fixed while the list and
                    // stub swap places.
                    binding?.tasksCreateMilestonesStub?.visibility = View.INVISIBLE
                }
                is EmptyMilestonesUpdate -> {
                    adapter?.reload(emptyList())
                    binding?.tasksCreateMilestonesList?.visibility = View.INVISIBLE
                    binding?.tasksCreateMilestonesStub?.run {
                        // Search wins over folder, and folder wins over the default. For example,
                        // an empty search inside a folder shows the no-search-results stub, not
                        // the empty-folder text.
                        setContent(when {
                            it.wasSearch -> StubViewCase.NO_SEARCH_RESULTS.content
                            it.wasFolderSelected -> ResourceAttributeStubContent(
                                StubViewCase.NO_TASKS.iconAttr,
                                ru.gardetra.sbis.tasks.create.R.string.tasks_create_milestones_stub_no_milestones_in_folder,
                                0
                            )
                            else -> StubViewCase.NO_FILTER_RESULTS.content
                        })
                    }
                    binding?.tasksCreateMilestonesStub?.visibility = View.VISIBLE
                }
            }
        }

        component?.milestonesViewModel?.currentFolder?.observe(viewLifecycleOwner) {
            when (it) {
                is FolderSelected -> {
                    binding?.tasksCreateMilestonesFolder?.apply {
                        setTitle(it.title)
                        visibility = View.VISIBLE
                    }
                }
                is NoFolderSelected -> {
                    binding?.tasksCreateMilestonesFolder?.apply {
                        setTitle("")
                        // The title is cleared and the header collapsed, so no stale folder name
                        // shows when one is selected again.
                        visibility = View.GONE
                    }
                }
            }
        }

        component?.milestonesViewModel?.acceptButtonAccessibility?.observe(viewLifecycleOwner) {
            // The button is hidden with GONE whenever the view model reports false.
            acceptButtonBinding?.tasksSharedImplAcceptButton?.visibility = if (it) View.VISIBLE else View.GONE
        }

        component?.milestonesViewModel?.action?.setHandler {
            when (it) {
                is MilestonesViewModelAction.ApplyClicked -> {
                    component?.run {
                        // Each accumulated selection is cast to MilestoneShort. An element of any
                        // other type throws ClassCastException here.
                        val milestonesList = milestonesViewModel
                            .milestonesSelectionAccumulation
                            .mapTo(arrayListOf()) { it as MilestoneShort }
                        val resultBundle = Bundle().apply {
                            putParcelableArrayList(RESULT, milestonesList)
                        }
                        // This sends the selected list under RESULT to the same REQUEST key that
                        // the back button uses.
                        parentFragmentManager.setFragmentResult(REQUEST, resultBundle)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The list is copied into an ArrayList because putParcelableArrayList needs that type.
         * onCreate reads it back as the initial selection.
         */
        fun newInstance(parameter: String, selectedMilestones: List<MilestoneShort>): MilestonesFragment =
            MilestonesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, parameter)
                    putParcelableArrayList(ARG_SELECTED_MILESTONES, ArrayList(selectedMilestones))
                }
            }

        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_SELECTED_MILESTONES = "ARG_SELECTED_MILESTONES"
        /**
         * REQUEST and RESULT are public so that the parent can listen for this screen's answer and
         * unpack the list.
         */
        const val REQUEST = "REQUEST_MILESTONES"
        const val RESULT = "RESULT_MILESTONES"
    }
}
