/*
 * Connects the draft-main list item's description field to audio/video buttons, an audio recorder
 * and the hosting fragment's lifecycle. When a view holder is created, it installs the button view
 * as the field's right icon, points the picker click handlers at the media listeners, and
 * registers a host callback that tears these down when the fragment view is destroyed. Each bind
 * links the field and buttons to the bound DraftMain, resubscribes the shared attach-button
 * observer and may raise the keyboard. hasDescriptionFocus carries the focus state from
 * onSaveInstanceState to the next bind.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightView
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.tasks.card.DocCardHostCallback
import ru.gardetra.sbis.tasks.card.ObservableFieldOnPropertyChangedCallback
import ru.gardetra.sbis.tasks.card.TaskCardFragment
import ru.gardetra.sbis.tasks.card.databinding.TasksCardItemDraftMainBinding
import ru.gardetra.sbis.tasks.card.draft.TaskDraftFragment

/**
 * Callback для инициализации ДБ-вьюхолдера для фрагментов [TaskDraftFragment] и [TaskCardFragment].
 */
internal class DraftMainViewHolderCallback(
    private val onAddAttachmentsClickAction: () -> Unit,
    val descriptionMediaListeners: DraftDescriptionMediaHelper.EventListeners
) : ViewHolderCallback {

    /**
     *  Признак того, что при сохранении состояния поле описания задачи было в фокусе.
     *  При следующей привязке поднимается клавиатура, а признак сбрасывается.
     */
    var hasDescriptionFocus = false

    override fun afterCreateViewHolder(
        parentView: ViewGroup,
        createdView: View,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // An item view without a data binding gets no setup at all.
        val binding: TasksCardItemDraftMainBinding =
            DataBindingUtil.findBinding(viewHolder.itemView)
                ?: return

        binding.tasksCardDescription.rightIconView =
            MultilineRightView(DraftDescriptionButtonsView(parentView.context))

        // parentView must sit inside a fragment's view hierarchy, otherwise findFragment throws
        // IllegalStateException.
        val fragment = FragmentManager.findFragment<Fragment>(parentView)

        // The handlers are set on the types themselves, so they are shared and the most recently
        // created holder's lambdas win; audio clears the field's focus before recording.
        AddAudioTabFilesPickerViewModel.onClickHandler = {
            binding.tasksCardDescription.clearFocus()
            descriptionMediaListeners.onRecordAudioForDescriptionClickListener()
        }

        AddVideoTabFilesPickerViewModel.onClickHandler = {
            descriptionMediaListeners.onRecordVideoForDescriptionClickListener()
        }

        val docCardHostCallback = object : DocCardHostCallback {
            override fun onDestroyView() {
                // Handlers are reset to no-op lambdas, so later clicks do nothing instead of
                // reaching this binding.
                AddAudioTabFilesPickerViewModel.onClickHandler = { }
                AddVideoTabFilesPickerViewModel.onClickHandler = { }
                // Detaches the observer so attach-visibility changes stop reaching the destroyed
                // binding.
                isAttachButtonVisiblePropertyChanged.unsubscribe()
                binding.tasksCardDescription.onValueChanged = null
                binding.getDraftDescriptionButtonsView()?.setHandlers(
                    null,
                    null,
                    null,
                    null
                )
                // Recording is stopped before the recorder is released.
                binding.tasksCardDescriptionRecorder.apply {
                    stopRecording()
                    release()
                }
            }

            override fun onSaveInstanceState() {
                hasDescriptionFocus = binding.tasksCardDescription.hasFocus()
            }
        }

        binding.tasksCardDescriptionRecorder.init(fragment)

        // Only these two fragment types get the permissions delegate and the teardown callback;
        // any other fragment only gets the recorder init.
        when (fragment) {
            is TaskDraftFragment -> {
                fragment.audioRecordPermissionsDelegate?.let { delegate ->
                    binding.tasksCardDescriptionRecorder.setPermissionsDelegate(delegate)
                }
                fragment.docCardHostCallbacks.add(docCardHostCallback)
            }
            is TaskCardFragment -> {
                fragment.audioRecordPermissionsDelegate?.let { delegate ->
                    binding.tasksCardDescriptionRecorder.setPermissionsDelegate(delegate)
                }
                fragment.docCardHostCallbacks.add(docCardHostCallback)
            }
        }
    }

    override fun afterBindToViewHolder(
        data: Any,
        viewHolder: DataBindingViewHolder
    ) {
        val binding: TasksCardItemDraftMainBinding =
            DataBindingUtil.findBinding(viewHolder.itemView)
                ?: return
        // Data of any other type leaves the binding untouched.
        val draftMain = data as? DraftMain ?: return

        // Computed once per bind from the recorder flags and reused by both the text listener and
        // the buttons.
        val descriptionButtonsVisibilities = DraftDescriptionButtonsView.Visibilities(
            draftMain.mediaRecorder.isAttachAudioForDescriptionActivated,
            draftMain.mediaRecorder.isAttachVideoForDescriptionActivated
        )

        // Visibilities are passed only while the text is empty, e.g. typing "a" passes null and
        // clearing back to "" passes them again.
        binding.tasksCardDescription.onValueChanged = { view, value ->
            draftMain.description.set(value)
            binding.getDraftDescriptionButtonsView()?.setVisibilities(
                descriptionButtonsVisibilities.takeIf { value.isEmpty() }
            )
        }

        fun DraftDescriptionButtonsView.updateValues() {
            isAttachButtonVisible = draftMain.isAttachButtonVisible.get() == true
            setHandlers(
                descriptionButtonsVisibilities.takeIf { draftMain.description.get().isNullOrEmpty() },
                {
                    binding.tasksCardDescription.clearFocus()
                    descriptionMediaListeners.onRecordAudioForDescriptionClickListener()
                },
                {
                    descriptionMediaListeners.onRecordVideoForDescriptionClickListener()
                },
                {
                    onAddAttachmentsClickAction()
                }
            )
        }

        binding.getDraftDescriptionButtonsView()?.updateValues()

        // Unsubscribing first keeps a reused holder from still following the previous item's
        // field.
        isAttachButtonVisiblePropertyChanged.unsubscribe()
        isAttachButtonVisiblePropertyChanged.subscribe(draftMain.isAttachButtonVisible) { isAttachButtonVisible ->
            binding.getDraftDescriptionButtonsView()?.isAttachButtonVisible =
                isAttachButtonVisible == true
        }

        fun showKeyboard() {
            val description = binding.tasksCardDescription
            // The keyboard call is posted to the field with a 25 ms delay instead of running at
            // once.
            description.postDelayed(
                {
                    KeyboardUtils.showKeyboard(description)
                },
                25
            )
        }

        // The flag lives on the model, so auto-opening happens on the first bind of a DraftMain
        // only; null counts as not yet opened.
        if (draftMain.isDescriptionKeyboardOpenedOnStart.get() != true) {
            draftMain.isDescriptionKeyboardOpenedOnStart.set(true)
            showKeyboard()
        }

        // Both branches can run in one bind, which posts two keyboard requests.
        if (hasDescriptionFocus) {
            hasDescriptionFocus = false
            showKeyboard()
        }

        // Reassigned on every bind to the same listener from descriptionMediaListeners.
        binding.tasksCardDescriptionRecorder.resultListener =
            descriptionMediaListeners.audioRecordResultListener
    }

    /**
     * Yields null when the right icon isn't a MultilineRightView or its view isn't the buttons
     * view.
     */
    fun TasksCardItemDraftMainBinding.getDraftDescriptionButtonsView(): DraftDescriptionButtonsView? {
        return (tasksCardDescription.rightIconView as? MultilineRightView)
            ?.view as? DraftDescriptionButtonsView
    }

    /**
     * A single observer per callback instance, so binding any holder detaches whatever field it
     * was watching before.
     */
    val isAttachButtonVisiblePropertyChanged = ObservableFieldOnPropertyChangedCallback<Boolean>()
}
