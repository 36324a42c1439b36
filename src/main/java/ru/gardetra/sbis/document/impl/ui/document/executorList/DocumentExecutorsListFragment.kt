/*
 * Shows the executors of one document as a searchable, refreshable list driven by a view model.
 * The document id is carried in the fragment arguments, and injection runs from onAttach, so the
 * router and view model exist before any view code runs. onViewCreated wires the adapter, the
 * refresh, search and back controls, and an observer of item results; onDestroyView drops the
 * binding and clears the search subscriptions. Each result shows either the list or a stub view,
 * never both. Navigation requests arrive through the view model's action handler and are forwarded
 * to the router.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.tasks.shared.impl.R

class DocumentExecutorsListFragment : BaseFragment() {

    companion object {

        /**
         * newInstance writes this key and getDocumentExtId reads it, so both must keep using the
         * same key.
         */
        private const val DOCUMENT_EXT_ID = "document_ext_id"

        /**
         * A fragment created without this factory has no id, and getDocumentExtId then throws.
         */
        fun newInstance(documentExtId: String) = DocumentExecutorsListFragment().apply {
            arguments = Bundle().apply {
                putString(DOCUMENT_EXT_ID, documentExtId)
            }
        }
    }

    private val injector = withInjection {
        AndroidSupportInjection.inject(this@DocumentExecutorsListFragment)
    }

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var viewModel: DocumentExecutorsListViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: DocumentImplExecutorsListFragmentBinding? = null

    private val viewDisposable = CompositeDisposable()

    /**
     * Looked up through the binding on each access, so it becomes null once the view is destroyed;
     * callers use safe calls.
     */
    private val adapter: DocumentExecutorsAdapter?
        get() = binding?.documentImplExecutorsRecyclerView?.adapter as? DocumentExecutorsAdapter

    // Registers the subscription so it is disposed together with the view.
    private fun Disposable.add(disposable: CompositeDisposable) {
        disposable.add(this)
    }

    /**
     * Makes exactly one of the list and the stub visible; it needs a live binding and throws if
     * called after onDestroyView.
     */
    private fun showErrorView(show: Boolean) {
        val binding = this.binding!!
        if (show) {
            binding.documentImplExecutorsRecyclerView.isVisible = false
            binding.documentImplExecutorsStubView.isVisible = true
        } else {
            binding.documentImplExecutorsRecyclerView.isVisible = true
            binding.documentImplExecutorsStubView.isVisible = false
        }
    }

    /**
     * The module reads this while building the view model factory, so the arguments must already
     * be set when injection runs.
     */
    internal fun getDocumentExtId(): String {
        return requireArguments().getString(DOCUMENT_EXT_ID)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        injector.inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            DocumentImplExecutorsListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is nulled before clearing the subscriptions; clear, unlike dispose, leaves
        // the composite reusable for the next view.
        binding = null

        viewDisposable.clear()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            with(binding.documentImplExecutorsRecyclerView) {
                adapter = DocumentExecutorsAdapter()

                val divider = ContextCompat.getDrawable(context, R.drawable.tasks_shared_impl_list_divider)
                addItemDecoration(
                    ItemTypeSpecificDecoration(
                        listOf(
                            ItemsDecorationData(
                                listOf(DocumentExecutorItemViewModel::class.java),
                                divider,
                            ),
                        ),
                        divider,
                        false
                    )
                )
            }

            // Refresh only posts an action; the spinner is stopped in the items observer when the
            // next result of either kind arrives.
            binding.documentImplExecutorsSwipeRefresh.setOnRefreshListener {
                viewModel.action.post(
                    DocumentExecutorsListViewModelAction.RefreshExecutors
                )
            }

            // Tied to viewLifecycleOwner, so updates stop with this view and never reach a binding
            // that was already released.
            viewModel.items.observe(viewLifecycleOwner) { result ->
                binding.documentImplExecutorsSwipeRefresh.isRefreshing = false
                when (result) {
                    is DocumentExecutorsListUpdateSuccess -> {
                        // For example, a search that matches no executor gives an empty success,
                        // which shows the no-results stub rather than an empty list.
                        if (result.items.isNotEmpty()) {
                            showErrorView(false)
                            adapter?.reload(result.items)
                        } else {
                            showErrorView(true)
                            binding.documentImplExecutorsStubView.setCase(StubViewCase.NO_SEARCH_RESULTS)
                        }
                    }

                    is DocumentExecutorsListUpdateFail -> {
                        showErrorView(true)
                        // Failures bring their own stub content instead of a fixed case.
                        binding.documentImplExecutorsStubView.setContent(result.stubContent)
                    }
                }
            }

            binding.documentImplExecutorsSearchFilterPanel.cancelSearchObservable()
                .subscribe {
                    binding.documentImplExecutorsSearchFilterPanel.setSearchText("")
                }
                .add(viewDisposable)

            binding.documentImplExecutorsSearchFilterPanel.searchQueryChangedObservable()
                .subscribe {
                    // The query is read from the panel's current text rather than from the emitted
                    // value.
                    viewModel.setSearch(binding.documentImplExecutorsSearchFilterPanel.searchText)
                }
                .add(viewDisposable)

            binding.documentImplExecutorsRegulationsBack.setOnClickListener {
                router.onBackPressed()
            }
        }

        // Set outside the binding block, so it is registered even without a view; only
        // OpenPersonProfile is handled here.
        viewModel.action.setHandler { action ->
            when (action) {
                is DocumentExecutorsListViewModelAction.OpenPersonProfile -> {
                    router.showPersonProfile(action.profileUuid)
                }
            }
        }
    }
}
