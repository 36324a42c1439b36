/*
 * Shows the list of executors for one document, identified by an external id passed in the
 * fragment arguments. newInstance stores that id in a Bundle. On each view creation the fragment
 * obtains its store through provideStore, building it from a reducer, a start bootstrapper and an
 * executor fed with the id, a photo size and an error text. It then registers
 * ExecutorsListBinderObserver on the view lifecycle, which wires the view to the store.
 */
package ru.gardetra.sbis.document.card.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.document.card.store.CardStore
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фрагмент отображения списка исполнителей.
 */
class ExecutorsListFragment : BaseFragment() {

    /**
     * Получить стор сценария карточки.
     */
    internal val cardStore by findStore<CardStore>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val store = provideStore<Store<ExecutorsListIntent, ExecutorsListState, ExecutorsListLabel>> {

            // SimpleBootstrapper dispatches SimpleStart once the store starts, so the executor
            // gets its initial action without any view event.
            AndroidStoreFactory.default().create(
                name = "ExecutorsListStore",
                initialState = ExecutorsListState(),
                bootstrapper = SimpleBootstrapper(ExecutorsListAction.SimpleStart),
                executorFactory = {
                    ExecutorsListExecutor(
                        provideController = { TasksEdoProvider.instance().docflowApiProvider.getMobileDocflow() },
                        documentExtId = requireArguments().getString(DOCUMENT_EXT_ID)!!,
                        photoSize = resources.getDimensionPixelSize(
                            ProfileR.dimen.design_profile_sbis_person_view_photo_medium_inverted_size
                        ),
                        defaultErrorMessage = getString(R.string.document_card_default_error_message)
                    )
                },
                reducer = ExecutorsListReducer()
            )
        }

        // With CREATE_DESTROY, binding follows the view lifecycle from creation to destruction,
        // not just while the view is started or resumed.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Every new view lifecycle gets its own binder observer, so a recreated view is bound
        // again.
        viewLifecycleOwner.lifecycle.addObserver(
            ExecutorsListBinderObserver(
                attachTarget = this,
                mode = mode,
                store = store,
                fragment = this
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.document_card_executors_list_fragment, container, false)

    companion object {
        // newInstance and the executor factory both use this key, so changing it in one place
        // would give a null id.
        private const val DOCUMENT_EXT_ID = "document_ext_id"

        /**
         * Создать новый экземпляр фрагмента.
         *
         * @param documentExtId внешний идентификатор документа.
         */
        fun newInstance(documentExtId: String) = ExecutorsListFragment().apply {
            arguments = Bundle().apply {
                putString(DOCUMENT_EXT_ID, documentExtId)
            }
        }
    }
}
