/*
 * Shows a searchable, pull-to-refresh list of items for one document, taken from the injected view
 * model, and swaps between that list and a stub view for empty or failed results. newInstance puts
 * the document id and source set key into the arguments. The DI module reads them through the lazy
 * properties while onAttach injects the view model and router. onCreateView holds the binding.
 * onViewCreated wires the adapter, refresh, search, back button and view-model actions, and
 * onDestroyView drops the binding again.
 */
package ru.gardetra.sbis.document.impl.executors

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.Router
import ru.gardetra.sbis.document.impl.databinding.DocumentImplExecutorsListFragmentBinding
import ru.gardetra.sbis.tasks.feature.SourceSetKey

/** Фрагмент со списком согласующих. */
internal class DocumentExecutorsListFragment : BaseFragment() {

    /**
     * Set only by injector.inject() in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject
    internal lateinit var viewModel: DocumentExecutorsListViewModel

    @Inject
    internal lateinit var router: Router

    /**
     * Read by the DI module during injection, so the arguments from newInstance must exist before
     * onAttach; without them the !! throws.
     */
    internal val documentExtId: String by lazy { requireArguments().getString(DOCUMENT_EXT_ID)!! }
    /**
     * The parcelable is cast to SourceSetKey; a missing value fails at the !!, and a value of
     * another type fails at the cast.
     */
    internal val sourceSetKey: SourceSetKey by lazy { requireArguments().getParcelable<Parcelable>(DOCUMENT_SOURCE_SET_KEY)!! as SourceSetKey }

    /**
     * Non-null only between onCreateView and onDestroyView; while it is null, the adapter getter
     * also yields null.
     */
    private var binding: DocumentImplExecutorsListFragmentBinding? = null
    /**
     * The lambda runs when inject() is called in onAttach.
     */
    private val injector: FragmentInjector = withInjection { AndroidSupportInjection.inject(this) }

    /**
     * Хелпер для получения адаптера, присвоенного [binding.documentImplExecutorsRecyclerView].
     */
    private val adapter: DocumentExecutorsAdapter?
        get() = binding?.documentImplExecutorsRecyclerView?.adapter as? DocumentExecutorsAdapter

    private val viewDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view is made, so viewModel and router
        // are ready in onViewCreated.
        injector.inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = DocumentImplExecutorsListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the views, and showErrorView would throw on binding!! if
        // called after this point.
        binding = null
        viewDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            //Настройка RecyclerView
            documentImplExecutorsRecyclerView.adapter = DocumentExecutorsAdapter()
            // getDrawable returns a nullable Drawable, and it is passed to the decoration
            // unchecked.
            val divider = ContextCompat.getDrawable(
                documentImplExecutorsRecyclerView.context,
                R.drawable.document_impl_list_divider
            )
            documentImplExecutorsRecyclerView.addItemDecoration(
                ItemTypeSpecificDecoration(
                    listOf(ItemsDecorationData(
                        listOf(DocumentExecutorItemViewModel::class.java),
                        divider
                    )),
                    divider
                )
            )
            //Настройка реакции на взаимодействие со свайп-контейнером
            documentImplExecutorsSwipeRefresh.setOnRefreshListener {
                // The refresh spinner is not stopped here but in the items observer, once any
                // result arrives.
                viewModel.action.post(DocumentExecutorsListViewModelAction.RefreshExecutors)
            }

            //Реакция на изменение списка согласующих
            viewModel.items.observe(
                viewLifecycleOwner
            ) { updateResult ->
                // останавливаем анимацию обновления при любом результате
                documentImplExecutorsSwipeRefresh.isRefreshing = false

                // Success with an empty list shows the stub with the no-results case, and the
                // adapter keeps its old items hidden. A non-empty success reloads the visible
                // list, and a failure shows the stub content it carries. Any other result only
                // stops the spinner.
                when (updateResult) {

                    is DocumentExecutorsListUpdateSuccess -> {
                        // For example, a search that leaves zero items lands here and shows the
                        // stub instead of an empty list.
                        if (updateResult.items.isEmpty()) {
                            showErrorView(true)
                            documentImplExecutorsStubView.setCase(StubViewCase.NO_SEARCH_RESULTS)
                        } else {
                            showErrorView(false)
                            // The adapter is the one set at the start of onViewCreated, found
                            // through the binding's RecyclerView.
                            adapter?.reload(updateResult.items)
                        }
                    }

                    is DocumentExecutorsListUpdateFail -> {
                        showErrorView(true)
                        // The stub's content is replaced wholesale by the one built for this
                        // failure.
                        documentImplExecutorsStubView.content = updateResult.stubContent
                    }
                    else -> {}
                }
            }

            //Регистрация поисковой строки
            documentImplExecutorsSearchFilterPanel.clearTapCallback =
                SearchInputClearTapCallback { documentImplExecutorsSearchFilterPanel.value = "" }
            documentImplExecutorsSearchFilterPanel.addTextChangedCallback {
                // Each text change sends the whole current text, not a delta, to the view model.
                viewModel.search = documentImplExecutorsSearchFilterPanel.value.toString()
            }

            //Кнопка назад
            documentImplExecutorsRegulationsBack.setOnClickListener { router.onBackPressed() }
        }

        //Обработка действий
        viewModel.action.handler = { action -> if (action is DocumentExecutorsListViewModelAction.OpenPersonProfile) router.showPersonProfile(action.profileUuid) }
    }

    /**
     * Показать или спрятать виджет заглушки для состояний ошибки и пустого состояния.
     */
    private fun showErrorView(isShow: Boolean) = binding!!.run {
        // The two visibilities are always opposite, so exactly one of the list and the stub is
        // shown; binding!! assumes a live view.
        documentImplExecutorsRecyclerView.visibility = if (!isShow) View.VISIBLE else View.GONE
        documentImplExecutorsStubView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes the values, and the lazy properties,
         * which read them back.
         */
        private const val DOCUMENT_SOURCE_SET_KEY = "source_set_key"
        private const val DOCUMENT_EXT_ID = "document_ext_id"

        /**
         * Создает инстанс, используя аргументы.
         *
         * @param documentExtId идентификатор документа
         * @param sourceSetKey ключ set'а источников данных, чтобы протащить его до DI
         */
        fun newInstance(documentExtId: String, sourceSetKey: SourceSetKey) =
            DocumentExecutorsListFragment().apply {
                // Values kept in the arguments bundle are restored with the fragment, so the lazy
                // properties still resolve after recreation.
                arguments = Bundle().apply {
                    putString(DOCUMENT_EXT_ID, documentExtId)
                    putParcelable(DOCUMENT_SOURCE_SET_KEY, sourceSetKey)
                }
            }
    }
}
