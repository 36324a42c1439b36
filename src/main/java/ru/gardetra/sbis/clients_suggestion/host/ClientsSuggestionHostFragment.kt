/*
 * Hosts the contractor suggestion list and passes what the user does there to the parent fragment
 * manager as fragment results. On the first view creation it adds a HierarchyListFragment, driven
 * by ClientsContractorComponentProvider, under a fixed tag. The full-screen flag for that provider
 * is read lazily from the arguments set by newInstance. onBackPressed later uses the same tag to
 * reach the list's innermost child. Through the selection contract, a contractor click is posted
 * under "REQUEST_CONTRACTOR" and the close button under "REQUEST_CLOSE_SCREEN", so the parent must
 * listen on those request keys.
 */
package ru.gardetra.sbis.clients_suggestion.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.clients_suggestion.R
import ru.gardetra.sbis.clients_suggestion.domain.ClientsContractorComponentProvider
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorSelectionContract
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment

/**
 * Хоста фрагмента подсказки контрагентов.
 *
 */
internal class ClientsSuggestionHostFragment : BaseFragment(), ClientsContractorSelectionContract {

    /**
     * Флаг полноэкранного режима.
     */
    private val isFullScreen by lazy {
        // The value is null only when the fragment has no arguments at all, for example when it
        // was not built through newInstance, and then requireNotNull throws. If the arguments
        // exist but lack the key, getBoolean gives false.
        requireNotNull(arguments?.getBoolean(IS_FULL_SCREEN_KEY))
    }

    /**
     * Устанавливает результат выбора контрагента.
     *
     * @param model - модель контрагента.
     */
    private fun setResult(model: ContractorSuggestion) {
        // The result key "RESULT_CONTRACTOR" goes with the request key "REQUEST_CONTRACTOR", so a
        // listener in the parent has to use both to read the model.
        Bundle().apply {
            putParcelable("RESULT_CONTRACTOR", model)
        }.also {
            parentFragmentManager.setFragmentResult("REQUEST_CONTRACTOR", it)
        }
    }

    /**
     * Перехват нажатия кнопки назад.
     *
     * @return - обработано ли событие.
     */
    override fun onBackPressed(): Boolean {
        // If the list fragment has not been added yet, this lookup gives null and the method
        // returns false.
        val fragment = childFragmentManager
            .findFragmentByTag(TAG_CLIENT_SUGGESTION_FRAGMENT)
        // This takes the last fragment held by the list fragment's own child manager, which is the
        // one that gets the back event.
        val childFragment = fragment?.childFragmentManager?.fragments?.lastOrNull()

        // Only a child that implements FragmentBackPress decides whether the event is handled. A
        // null anywhere along the chain, or a child of another type, makes the host report the
        // event as not handled.
        return childFragment?.takeIf {
            it is FragmentBackPress
        }?.let {
            (it as FragmentBackPress).onBackPressed()
        } ?: false
    }

    /**
     * Обрабатывает нажатие кнопки закрытия экрана.
     */
    override fun onClickCloseScreenButton() {
        // Closing sends no data except a Boolean flag set to true under "RESULT_CLOSE_SCREEN".
        Bundle().apply {
            putBoolean("RESULT_CLOSE_SCREEN", true)
        }.also {
            parentFragmentManager.setFragmentResult("REQUEST_CLOSE_SCREEN", it)
        }
    }

    /**
     * Обрабатывает нажатие на контрагента.
     *
     * @param contractor - поданная модель контрагента.
     */
    override fun onClickContractor(contractor: ClientsContractorsViewModel) {
        // The full view model is turned into ContractorSuggestion before it is sent, so callers
        // outside get only the fields that mapper fills in.
        setResult(contractor.toContractorSuggestion())
    }

    /**
     * Создает представление фрагмента.
     *
     * @param inflater - инфлейтер разметки.
     * @param container - контейнер дочернего представления.
     * @param savedInstanceState - состояние после восстановления.
     *
     *  @return - создаваемое представление фрагмента.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.clients_suggestion_host_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After the fragment is recreated, the child fragment manager restores the list by itself.
        // Without this check a second list would be added to the same container.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.clients_suggestion_host_container,
                    HierarchyListFragment.newInstance(
                        ClientsContractorComponentProvider(
                            isFullScreen = isFullScreen
                        ),
                        Bundle()
                    ),
                    TAG_CLIENT_SUGGESTION_FRAGMENT
                )
                .commit()
        }
    }

    /**
     * IS_FULL_SCREEN_KEY must be the same in newInstance and in the lazy isFullScreen read. The
     * tag must be the same when the list is added and when onBackPressed looks it up.
     */
    companion object {
        private const val IS_FULL_SCREEN_KEY = "is full screen"
        private const val TAG_CLIENT_SUGGESTION_FRAGMENT = "ClientsSuggestionFragment"

        /**
         * Создает новый экземпляр [ClientsSuggestionHostFragment].
         *
         * @param isFullScreen - флаг полноэкранного режима.
         *
         * @return - экземпляр хост-фрагмента подсказки контрагентов.
         */
        fun newInstance(isFullScreen: Boolean): ClientsSuggestionHostFragment =
            ClientsSuggestionHostFragment().apply {
                // The flag is kept in the arguments rather than in a field, so it is still there
                // after the system recreates the fragment.
                arguments = Bundle().apply {
                    putBoolean(IS_FULL_SCREEN_KEY, isFullScreen)
                }
            }
    }
}
