/*
 * Shows a bottom-sheet window listing the available audio devices, one row per option.
 * createInContainer wraps a Creator in a ContainerBottomSheet. The Creator stores the settings in
 * the fragment's arguments, and onCreate reads them back into viewModel. inflateContentView and
 * update both rebuild the rows from viewModel.items, binding each row to its option and to the
 * presenter. The presenter comes from a Dagger component that is built lazily from the videocall
 * singleton component.
 */
package ru.gardetra.sbis.videocall.ui.audio_output

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.selection.shadow.NestedScrollViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.databinding.VideocallAudioDeviceSelectionItemBinding
import ru.gardetra.sbis.videocall.databinding.VideocallAudioDevicesSelectionContentBinding
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.ui.audio_output.di.AudioDeviceSelectionComponent
import ru.gardetra.sbis.videocall.ui.audio_output.di.DaggerAudioDeviceSelectionComponent

/**
 * Фрагмент выбора аудиоустройств ввода-вывода.
 * Показывает список доступных аудиоустройств.
 */
class AudioDeviceSelectionFragment : SelectionWindowContent<AudioDeviceSelectionContract.View, AudioDeviceSelectionContract.Presenter>(),
    AudioDeviceSelectionContract.View {

    /**
     * The settings reach the fragment through the arguments Bundle rather than a field, so the
     * framework can restore them when it recreates the fragment.
     */
    class Creator(private val devicesConfig: AudioDevicesSelectionSettings) : ContentCreator {
        override fun createFragment(): Fragment =
            AudioDeviceSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AUDIO_DEVICES_SELECTION_CONFIG, devicesConfig)
                }
            }
    }

    companion object {
        private const val AUDIO_DEVICES_SELECTION_CONFIG = "AUDIO_DEVICES_SELECTION_CONFIG"

        @JvmStatic
        fun createInContainer(vm: AudioDevicesSelectionSettings): DialogFragment {
            return ContainerBottomSheet()
                .instant(true)
                .setContentCreator(Creator(vm))
        }
    }

    /**
     * Non-null only from inflateContentView until onDestroy, so every other access goes through a
     * safe call.
     */
    private var viewHolder: VideocallAudioDevicesSelectionContentBinding? = null
    /**
     * Filled from the arguments in onCreate and replaced by update; while null, no rows are built.
     */
    private var viewModel: AudioDevicesSelectionSettings? = null
    override fun isAcceptButtonVisible(): Boolean = false
    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = NestedScrollViewVisibilityDispatcher()

    override fun getContentViewId(): Int {
        return R.id.video_call_audio_selection_window_content_layout
    }

    override fun inflateContentView(inflater: LayoutInflater, contentParent: ViewGroup) {
        // Passing true attaches the inflated layout to contentParent directly.
        viewHolder = VideocallAudioDevicesSelectionContentBinding.inflate(inflater, contentParent, true)
        viewModel?.items?.run { createInnerContent(inflater, this) }
        // The assignment just above guarantees the binding is non-null here.
        viewHolder!!.executePendingBindings()
    }

    override fun selectAudioDevice(option: AudioDevicesSelectionSettings.SelectionOption) {
    }

    private fun createInnerContent(
        inflater: LayoutInflater,
        list: List<AudioDevicesSelectionSettings.SelectionOption>
    ) {
        // Clears the rows from any previous call, so that update replaces rows rather than adding
        // to them.
        viewHolder?.optionsSelectionsLayout?.removeAllViewsInLayout()
        // This holds the list size rather than the last index, so only the final row hides its
        // separator. With 3 options, indexes 0 and 1 give 1<3 and 2<3 (true), and index 2 gives
        // 3<3 (false).
        val lastIndex = list.size
        list.forEachIndexed { index, option ->
            option.isSeparatorVisible = index + 1 < lastIndex
            // Inflated without a parent, then added to the options layout below.
            val binding = VideocallAudioDeviceSelectionItemBinding.inflate(inflater, null, false).apply {
                viewModel = option
                presenter = this@AudioDeviceSelectionFragment.getPresenter()
            }
            viewHolder?.optionsSelectionsLayout?.addView(binding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModel is already set when the base class goes on to
        // create the content.
        fillDataFromArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderViewModel(FilterWindowHeaderItem(getString(R.string.video_call_audio_devices_selection_title)))
    }

    private fun fillDataFromArguments() {
        arguments?.run {
            // The safe cast leaves viewModel null if the key is missing or holds another type.
            viewModel = getSerializable(AUDIO_DEVICES_SELECTION_CONFIG) as? AudioDevicesSelectionSettings
        }
    }

    /**
     * If the content view is not inflated yet, no rows are added, but the stored settings are used
     * later by inflateContentView.
     */
    fun update(viewModel: AudioDevicesSelectionSettings) {
        this.viewModel = viewModel
        createInnerContent(LayoutInflater.from(context), viewModel.items)
        // Asks for a new layout pass so the window can resize to the new rows.
        viewHolder?.root?.run { safeRequestLayout(this) }
    }

    override fun createPresenter(): AudioDeviceSelectionContract.Presenter =
        component.getPresenter()

    override fun getPresenterView(): AudioDeviceSelectionContract.View =
        this

    override fun inject() {
    }

    /**
     * Built on first use, which createPresenter triggers. requireContext throws if the fragment is
     * not attached at that moment.
     */
    private val component: AudioDeviceSelectionComponent by lazy {
        DaggerAudioDeviceSelectionComponent.factory()
            .create(VideocallSingletonComponentProvider.get(requireContext()) as VideocallSingletonComponent)
    }
}
