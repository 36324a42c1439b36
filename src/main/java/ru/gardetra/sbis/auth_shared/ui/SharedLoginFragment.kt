/*
 * Shows the available shared authorizations in a RecyclerView driven by SharedLoginVM. Dagger
 * fills viewModelFactory in onCreate, and the viewModels delegate then uses that factory on first
 * access, which happens in onCreateView. onCreateView inflates the binding and hands it the view
 * model. onViewCreated then sets up the list and subscribes the adapter to viewModel.listData for
 * the view's lifetime. newInstance packs the users into the arguments as a parcelable array.
 */
package ru.gardetra.sbis.auth_shared.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.auth_shared.AuthSharedPlugin
import ru.gardetra.sbis.auth_shared.R
import ru.gardetra.sbis.auth_shared.databinding.AuthSharedFragmentBinding
import ru.gardetra.sbis.auth_shared.ui.di.DaggerSharedUiComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.mvvm.autoCleared
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

/**
 * Фрагмент для отображения и выбора доступных авторизаций
 */
internal class SharedLoginFragment : BaseFragment() {

    /**
     * Set by inject in onCreate. It must be assigned before viewModel is first read, or the
     * delegate would touch an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: SharedVmFactory

    val wrapper by retain { this }

    /**
     * Created on first access through viewModelFactory. That first access is in onCreateView,
     * after injection has run.
     */
    private val viewModel by viewModels<SharedLoginVM> { viewModelFactory }
    /**
     * Created once per fragment instance and reused if the view is destroyed and recreated.
     */
    private val listAdapter by lazy { SharedAdapter() }

    /**
     * Assigned in onCreateView before onViewCreated reads it.
     */
    private var binding by autoCleared<AuthSharedFragmentBinding>()

    private fun configureRecyclerView(recyclerView: RecyclerView, adapter: ViewModelAdapter) {
        val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.auth_shared_divider)
        val itemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (divider != null) itemDecoration.setDrawable(divider)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so each recreated view subscribes anew. Every emission
        // reloads the whole list into the adapter.
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            adapter.reload(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is ready for anything the
        // base class or later lifecycle steps trigger.
        DaggerSharedUiComponent.factory().create(this, AuthSharedPlugin.socialSingletonComponent)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthSharedFragmentBinding.inflate(inflater).apply {
            // Gives the layout's data-binding variable the fragment's view model, so layout
            // expressions can read its state.
            viewModel = this@SharedLoginFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            configureRecyclerView(authSharedPersonsList, listAdapter)
        }
    }

    companion object {

        const val ARG_SHARED_LIST = "ARG_SHARED_LIST"

        /**
         * Создание экземпляра фрагмента.
         *
         * @param list список авторизаций для выбора
         * */
        fun newInstance(list: List<SharedUser>): SharedLoginFragment {
            val fragment = SharedLoginFragment()
            val args = Bundle()
            // The list is converted to an array because putParcelableArray takes an array, which
            // requires SharedUser to be Parcelable.
            args.putParcelableArray(ARG_SHARED_LIST, list.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }
}
