package ru.gardetra.sbis.tasks.ui.task_approve

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.databinding.TasksFragmentApproveBinding
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.extensions.findFragmentByClass
import ru.gardetra.sbis.tasks.ui.faces.FacesSelectionDialogFragment
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment
import ru.gardetra.sbis.tasks.ui.task_approve.di.DaggerTaskApproveComponent
import javax.inject.Inject

/**
 * Окно согласования документа
 */
class TaskApproveFragment : BaseFragment(),
    MessageFragment.MessageFragmentActionsHandler, AdjustResizeHelper.KeyboardEventListener {

    //region Перечень ключей для аргументов фрагмента

    companion object {
        /**
         * Фабрика для создания фрагмента.
         */
        fun newInstance(identifiers: TaskIdentifiers, fragmentLocation: FragmentLocation) = TaskApproveFragment().apply {
            // The arguments survive re-creation of the fragment. The fragmentLocation getter casts
            // without a null check, so the fragment must be created through this factory.
            val args = Bundle()
            args.putParcelable(KEY_TASK_IDENTIFIERS, identifiers)
            args.putSerializable(KEY_FRAGMENT_LOCATION, fragmentLocation)
            arguments = args
        }

        /** Идентификаторы задачи, в контексте которой находится сообщение. */
        const val KEY_TASK_IDENTIFIERS = "KEY_TASK_IDENTIFIERS"

        /** Тэг диалога со списком сотрудников, в качестве которых могут выступать получатели задачи. */
        const val RECIPIENTS_DIALOG_TAG = "RECIPIENTS_DIALOG_TAG"

        /** Код местоположения фрагмента. */
        const val KEY_FRAGMENT_LOCATION = "KEY_FRAGMENT_LOCATION"
    }

    //endregion


    /**
     * Высота панели таббара планшета.
     */
    private var bottomNavigationHeight = 0

    /**
     * Важно вернуть то значение высоты клавиатуры, которое фактически этой самой клавиатурой перекрывается.
     */
    private fun getActualKeyboardHeight(keyboardHeight: Int): Int = if (
        fragmentLocation == FragmentLocation.TASKS &&
        DeviceConfigurationUtils.getDeviceConfiguration(requireContext()) == DeviceConfiguration.TABLET_PORTRAIT
    ) {
        // On a tablet in portrait inside the tasks section the tab bar sits under the keyboard, so
        // its height is subtracted. For example, a 600 px keyboard and a 56 px bar give a 544 px shift.
        keyboardHeight - bottomNavigationHeight
    } else {
        keyboardHeight
    }

    /**
     * Код местоположения фрагмента в приложении
     */
    private val fragmentLocation: FragmentLocation
        get() = arguments?.getSerializable(KEY_FRAGMENT_LOCATION) as FragmentLocation

    @Inject
    lateinit var viewModel: TaskApproveViewModel

    private var binding: TasksFragmentApproveBinding? = null

    /**
     * Подписка на события ViewModel.
     */
    private fun subscribeOnViewModel() {
        with(viewModel) {
            // Observers bound to viewLifecycleOwner are removed with the view, so re-creating the
            // view does not add duplicates. Closing goes through onBackPressed so the keyboard is
            // hidden first.
            viewModel.closeFragmentEvent.observe(viewLifecycleOwner) { onBackPressed() }
            viewModel.errorEvent.observe(viewLifecycleOwner) { error -> showToast(error) }
        }
    }

    /**
     * Диалог выбора сотрудников внутри [MessageFragment], если он открыт и обрабатывает события клавиатуры.
     */
    private fun tryGetExecutorsSelectionDialogAsKeyboardEventListener(): AdjustResizeHelper.KeyboardEventListener? =
        childFragmentManager.findFragmentByClass(MessageFragment::class.java)
            ?.childFragmentManager
            ?.findFragmentByClass(FacesSelectionDialogFragment::class.java) as? AdjustResizeHelper.KeyboardEventListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so viewModel is set before onCreateView binds it.
        DaggerTaskApproveComponent.factory()
            .create(
                TasksComponentProvider.getTasksComponent(this),
                this)
            .inject(this)
    }

    override fun onBackPressed(): Boolean {
        (childFragmentManager.findFragmentById(R.id.tasks_container) as? MessageFragment)?.setKeyboardVisibility(false)
        // The message input's keyboard is hidden before leaving. Returning true consumes the
        // press.
        requireFragmentManager().popBackStack()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        binding = TasksFragmentApproveBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@TaskApproveFragment.viewModel
        }
        subscribeOnViewModel()
        // Read here, before any keyboard event can arrive, because getActualKeyboardHeight subtracts
        // it.
        bottomNavigationHeight = resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.R.dimen.tab_navigation_menu_horizontal_height
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keyboard callbacks use binding safely, so they do nothing while no view exists.
        binding = null
    }

    override fun onExecutorSelected(executorUuid: String?) {
        // null, если фрагмент был закрыт без выбора сотрудника
        if (executorUuid == null) {
            // A non-null value needs no action here.
            onBackPressed()
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The container returns to its resting position before the dialog, if any, gets the event.
        binding?.tasksContainer?.translationY = 0f
        return tryGetExecutorsSelectionDialogAsKeyboardEventListener()?.onKeyboardCloseMeasure(keyboardHeight) ?: true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // The container is moved up by the covered height rather than resized, so the translation
        // is negative. If the selection dialog is open it gets the event too; otherwise the event
        // counts as handled.
        binding?.tasksContainer?.translationY = -getActualKeyboardHeight(keyboardHeight).toFloat()
        return tryGetExecutorsSelectionDialogAsKeyboardEventListener()?.onKeyboardOpenMeasure(keyboardHeight) ?: true
    }

    /**
     * Пользователь выбрал кого-либо из списка и затем нажал отправить.
     */
    override fun onSendClick(recipientUUID: String, text: String, attachments: List<FileInfo>) {
        viewModel.sendApprove(recipientUUID, text, attachments)
    }

    /**
     * Получить [TaskIdentifiers]
     */
    fun getIdentifiers(): TaskIdentifiers = arguments?.getParcelable(KEY_TASK_IDENTIFIERS)!!
}
