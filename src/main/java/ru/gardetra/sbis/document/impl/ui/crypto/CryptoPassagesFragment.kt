/*
 * Shows a list of passage entries built from ExecuteButtonActionInfo items and reports the user's
 * choice to the hosting container dialog. newInstance wraps a Creator in a
 * ContainerMovableDialogFragment. The Creator puts the actions into the arguments Bundle, and
 * onViewCreated reads them back to build one item view model per action. Tapping an item posts its
 * chosen action type under REQUEST and RESULT through the container's fragment manager, then
 * dismisses the dialog. onDestroyView resets every item's click handler and drops the binding.
 */
package ru.gardetra.sbis.document.impl.ui.crypto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.impl.databinding.DocumentImplCryptoPassagesFragmentBinding
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент со списком файлов для прохода по шифровке.
 */
internal class CryptoPassagesFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null otherwise, so
     * view code reads it through safe calls.
     */
    private var binding: DocumentImplCryptoPassagesFragmentBinding? = null

    private var viewModels: List<CryptoPassageItemViewModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DocumentImplCryptoPassagesFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Resetting each handler drops the click lambdas that capture this fragment before its
        // view goes away.
        viewModels.onEach { it.release() }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creator stores the list under ARG_ACTIONS_KEY, and the !! throws if the fragment was
        // created without it.
        val items = requireArguments().getParcelableArrayList<ExecuteButtonActionInfo>(ARG_ACTIONS_KEY)!!

        viewModels = items.map { item ->
            CryptoPassageItemViewModel(title = item.title).apply {
                // Последний тип действия, отличный от закрытия карточки задачи
                var actionType: ExecuteActionResultType? = null
                // The last type in the list that is not CLOSE_TASK_CARD is kept. For example, [A,
                // CLOSE_TASK_CARD, B] gives B, and a list holding only CLOSE_TASK_CARD leaves
                // null, which is then sent as the result.
                item.actionType.forEach {
                    if (it != ExecuteActionResultType.CLOSE_TASK_CARD) {
                        actionType = it
                    }
                }
                // The handler acts only when the parent is a ContainerMovableDialogFragment. The
                // result goes to that container's own parent fragment manager, so the listener for
                // REQUEST must be registered there.
                actionOnClick = {
                    (parentFragment as? ContainerMovableDialogFragment)?.run {
                        // Сообщаем результат и закрываем диалог
                        parentFragmentManager.setFragmentResult(
                            REQUEST,
                            bundleOf(RESULT to actionType)
                        )
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        val adapter: ViewModelAdapter = CryptoPassagesAdapter()
        binding?.documentImplCryptoPassagesList?.run {
            // A zero add duration shows reloaded items without an add animation, and the !!
            // requires the list to have an item animator.
            itemAnimator!!.addDuration = 0
            addItemDecoration(
                SimpleDividerItemDecoration(
                    requireContext(),
                    ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
                )
            )
            setAdapter(adapter)
        }
        adapter.reload(viewModels)
    }

    @Parcelize
    class Creator(private val actions: List<ExecuteButtonActionInfo>) : ContentCreatorParcelable {
        override fun createFragment(): CryptoPassagesFragment {
            return CryptoPassagesFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_ACTIONS_KEY, ArrayList(actions))
                }
            }
        }
    }

    companion object {
        /** Ключ сообщения результата. */
        const val REQUEST = "REQUEST_CRYPTO_PASSAGES"

        /** Ключ параметра с типом действия. */
        const val RESULT = "RESULT_CRYPTO_PASSAGES"

        private const val ARG_ACTIONS_KEY = "ARG_ACTIONS_KEY"

        fun newInstance(list: List<ExecuteButtonActionInfo>): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .setContentCreator(Creator(list))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContainerBackgroundColorRes(ru.gardetra.sbis.design.R.color.palette_color_black5)
                .setDefaultHeaderPaddingEnabled(true)
                .build()
    }
}
