/*
 * A screen for editing a meeting's result text. It takes MeetingCardResultEditData from its
 * arguments, puts its result text into the input field and shows a toolbar with a title and a save
 * button. Saving copies the data with the typed text and passes it in a Bundle to the action
 * handler found for this fragment, then closes the screen. Save, the toolbar back button and
 * swipe-away all close through delegateToHostBackPressed, which hides the keyboard first. The
 * binding and the save button live only from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentResultBinding
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

class MeetingResultFragment : BaseFragment() {

    /** Гетер ViewBinding-холдера. */
    private var viewHolder: MeetingFragmentResultBinding? = null

    /** ViewModel из аргументов фрагмента результат. */
    private val resultData: MeetingCardResultEditData by lazy {
        // Lazy, so it is first read in onViewCreated. It throws if the arguments or the value are
        // absent, so the fragment must be built through newInstance.
        requireArguments().getParcelableUniversally(MEETING_RESULT_DATA_PAYLOAD_ARG, MeetingCardResultEditData::class.java)!!
    }

    /** Кнопка сохранения результата. */
    private var saveButton: SbisRoundButton? = null

    /** Реакция на нажатие функциональной кнопки. */
    private fun applyClick() {
        // Only result is replaced in the copy. When there is no binding the text becomes an empty
        // string, never null.
        val resultData = resultData.copy(
            result = viewHolder?.meetingInputResultText?.text?.toString() ?: ""
        )
        // The data is handed to the handler before dismiss dispatches the back press that closes
        // the screen.
        deliverToTarget(RECEIVE_RESULT_ACTION_ID, Bundle().apply {
            putParcelable(RESULT_DATA_KEY, resultData)
        })
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is ignored, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = MeetingFragmentResultBinding.inflate(inflater, container, false)
        viewHolder = binding
        binding.executePendingBindings()
        // The root is wrapped so that swipe-back works, which swipeBackEnabled turns on by
        // returning true.
        return addToSwipeBackLayout(binding.root)
    }

    override fun onDestroyView() {
        // The button and the binding are made per view, so they are dropped here.
        // getOrCreateSaveButton then builds a fresh button for the next view.
        saveButton?.setOnClickListener(null)
        saveButton = null
        viewHolder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = resultData.result
        // The binding was set in onCreateView, so the !! holds at this point.
        viewHolder!!.meetingInputResultText.setText(result)

        // The keyboard opens only when there is no text yet. Existing text is shown without the
        // keyboard.
        if (result.isEmpty()) KeyboardUtils.showKeyboard(viewHolder!!.meetingInputResultText)
        initToolbar()
    }

    override fun onViewGoneBySwipe() {
        // Swiping the screen away is handled the same as pressing back.
        delegateToHostBackPressed()
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    private fun delegateToHostBackPressed() {
        hideKeyboard()
        // The press goes through the activity's dispatcher, so the host's back handling closes
        // this screen.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Отправляет полученные данные родительскому фрагменту. */
    private fun deliverToTarget(actionId: String, data: Bundle) {
        (ContentActionHandler.getActionHandler(this))?.onContentAction(actionId, data)
    }

    /** Закрывает окно редактирования. */
    private fun dismiss() {
        delegateToHostBackPressed()
    }

    private fun getOrCreateSaveButton(): SbisRoundButton {
        // Returns the same button on repeated calls within one view's lifetime.
        saveButton?.let { return it }

        val newSaveButton = SbisRoundButton(requireContext())
        newSaveButton.icon = SbisButtonTextIcon(SabyIcon.Icon.yes)
        newSaveButton.size = SbisRoundButtonSize.S
        newSaveButton.style = getSuccessButtonStyle()

        newSaveButton.setOnClickListener { applyClick() }

        saveButton = newSaveButton
        return newSaveButton
    }

    /** Скрывает клавиатуру. */
    private fun hideKeyboard() {
        activity?.currentFocus?.clearFocus()
        // Needs a live binding; every path that reaches here starts from the shown view.
        KeyboardUtils.hideKeyboard(viewHolder!!.meetingInputResultText)
    }

    /** Инициализация header меню.*/
    private fun initToolbar() {
        val saveButton = getOrCreateSaveButton()

        viewHolder?.meetingCardEditResultToolbar?.apply {
            showBackButton = true
            val agendaData = resultData.agendaData
            // With agenda data of indexNumb 3 and textAgenda "Budget", the title is "3. Budget".
            // When agendaData is null, the string resource header is used.
            content = SbisTopNavigationContent.SmallTitle((
                agendaData?.let {
                    PlatformSbisString.Value("${it.indexNumb}. ${it.textAgenda}")
                } ?: PlatformSbisString.Res(stringRes = R.string.meetings_common_header_results)
            ))

            smallTitleMaxLines = TITLE_MAX_LINES
            setBackClickListener { delegateToHostBackPressed() }
            rightItems = listOf(saveButton)
        }
    }

    companion object {
        private const val TITLE_MAX_LINES = 1

        @JvmStatic
        fun newInstance(
            data: MeetingCardResultEditData,
            targetFragment: Fragment?
        ): MeetingResultFragment {
            val meetingResultFragment = MeetingResultFragment()
            val args = Bundle()
            args.putParcelable(MEETING_RESULT_DATA_PAYLOAD_ARG, data)
            meetingResultFragment.arguments = args
            // The request code is always 0, and the target may be null.
            meetingResultFragment.setTargetFragment(targetFragment, 0)
            return meetingResultFragment
        }
    }
}
