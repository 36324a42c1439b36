/*
 * Embeds the emoji picker view in a parent fragment and passes its events outward. newInstance
 * stores a parcelable data source and optional listeners in the arguments. Once the view exists, a
 * coroutine tied to the view lifecycle collects the data source's flow and pushes each snapshot
 * into the view. Selection and search callbacks from the view are posted as fragment results on
 * the parent fragment's manager and then forwarded to whichever listeners were supplied. A slide
 * callback on the parent panel is installed with the view and swapped for a no-op when the view is
 * destroyed.
 */
package ru.gardetra.sbis.emoji.picker

import ru.gardetra.sbis.emoji.model.EmojiId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.common.util.bridge.fragmentBridge
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.internal_view.picker.SbisEmojiPickerView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Фрагмент пикера эмодзи для установки внутрь контейнера [ContainerMovableDelegate].
 *
 * Взаимодействие с компонентом. Данные получает из [SbisEmojiPickerDataSource]. Данные отображаются в текущем фрагменте [SbisEmojiPickerView].
 * [SbisEmojiSelectionChangeListener] и [SbisEmojiSearchRequestListener] передаются как аргументы. События поиска и выбора эмоджи передаются в них.
 *
 * Взаимодействие с хостом:
 * Выбор, снятие выбора эмоджи и ввод строки поиска хост получает через FragmentResultListener
 * в parentFragmentManager родительского фрагмента.
 *
 * Скрытие клавиатуры поиска: происходит при сдвиге панели родительского контейнера. Устанавливается с помощью слушателя,
 * установленного на панель родительского контейнера. Клавиатура скрывается, только если панель опускается
 * и ее offset проходит значение, соответствующее [MovablePanelPeekHeight.Percent] со значением 0.5.
 */
class SbisEmojiPickerContentFragment : Fragment(), Content, SbisEmojiPickerView.EmojiPickerActionListener {

    /**
     * The same bridge is passed to the data source's flow and to both listeners.
     */
    private val bridge: HandlerComponentBridge by HandlerComponentBridge.fragmentBridge()

    /**
     * Offset from the previous slide callback, used to detect a downward crossing of the trigger.
     * It lives on the fragment, so it is not reset when the view is recreated.
     */
    private var lastPanelOffset: Float = 0F

    /**
     * Set in onCreateView and cleared in onDestroyView, so collector and slide callbacks that
     * arrive without a view fall through the safe calls.
     */
    private var pickerView: SbisEmojiPickerView? = null

    /**
     * Read from the arguments on every access. It throws if the arguments are missing or lack the
     * data source, which newInstance always stores.
     */
    private val dataSource: SbisEmojiPickerDataSource
        get() = dataSourceKeySpec[requireArguments()]!!

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SbisEmojiPickerView(requireContext(), this).apply {
            pickerView = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner is only valid after onCreateView, so collection
        // is cancelled together with the view.
        initSubscriptions()
        initSlideCallback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pickerView = null
        releaseSlideCallback()
    }
    //endregion

    //region Callbacks
    override fun onBackPressed() = false

    /**
     * The deselection result goes out first, so a switch from A to B reaches the host as A
     * deselected, then B selected. A null side posts nothing, but the listener still receives both
     * values, nulls included.
     */
    override fun onItemSelectionChanged(oldValue: EmojiId?, newValue: EmojiId?) {
        oldValue?.let { notifyEmojiSelectionResult(KEY_EMOJI_DESELECTED, it.value) }
        newValue?.let { notifyEmojiSelectionResult(KEY_EMOJI_SELECTED, it.value) }
        selectionChangeListenerSpec[requireArguments()]?.onSelectionChanged(oldValue, newValue, bridge)
    }

    override fun onSearchRequestChanged(request: String) {
        // Without a parent fragment no result is posted, but the listener below is still called.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            KEY_EMOJI_SEARCH,
            bundleOf(BUNDLE_KEY_SEARCH_REQUEST to request)
        )
        searchRequestListenerSpec[requireArguments()]?.onSearchRequestChanged(request, bridge)
    }
    //endregion

    //region Internal
    private fun initSubscriptions(): Job = viewLifecycleOwner.lifecycleScope.launch {
        // Upstream work runs on IO while collection stays in the view's lifecycle scope. Each
        // snapshot updates reactions, then categories, then the selected item.
        dataSource
            .getEmojiDataFlow(bridge)
            .flowOn(Dispatchers.IO)
            .collect { data ->
                pickerView?.run {
                    updateCurrentUserReactions(data.currentItems)
                    updateCategories(data.categories)
                    setSelectedItem(data.selectedItem)
                }
            }
    }

    private fun notifyEmojiSelectionResult(requestKey: String, emojiId: String) {
        parentFragment
            ?.parentFragmentManager
            ?.setFragmentResult(requestKey, bundleOf(BUNDLE_KEY_EMOJI_ID to emojiId))
    }

    private fun initSlideCallback() {
        val panel = parentFragment as? ContainerMovableDelegate ?: return
        val triggerPeekHeight = MovablePanelPeekHeight.Percent(0.5f)
        panel.setSlideCallback { offset ->
            val triggerOffset = panel.calculateSlideOffsetByPeekHeight(triggerPeekHeight)
            if (triggerOffset != null && offset <= triggerOffset && lastPanelOffset > triggerOffset) {
                pickerView?.hideSearchKeyboard()
            }

            // Called on every offset change, whether or not the trigger was crossed.
            pickerView?.onPanelExpandStateChanged()
            // Saved only after the check, so the comparison above always uses the previous offset.
            lastPanelOffset = offset
        }
    }

    private fun releaseSlideCallback() {
        val panel = parentFragment as? ContainerMovableDelegate ?: return
        // An empty callback is installed so that later slides no longer reach this fragment.
        panel.setSlideCallback {}
    }
    //endregion

    companion object {
        /**
         * Request keys the host listens for. The bundle entry carries EmojiId.value as a string.
         */
        private const val KEY_EMOJI_SELECTED = "KEY_EMOJI_SELECTED"
        private const val KEY_EMOJI_DESELECTED = "KEY_EMOJI_DESELECTED"
        private const val BUNDLE_KEY_EMOJI_ID = "BUNDLE_KEY_EMOJI_ID"

        private const val KEY_EMOJI_SEARCH = "KEY_EMOJI_SEARCH"
        private const val BUNDLE_KEY_SEARCH_REQUEST = "BUNDLE_KEY_SEARCH_REQUEST"

        /**
         * Argument keys behind the KeySpecs below.
         */
        private const val ARG_DATA_SOURCE = "ARG_DATA_SOURCE"
        private const val ARG_SELECTION_CHANGE_LISTENER = "ARG_SELECTION_CHANGE_LISTENER"
        private const val ARG_SEARCH_REQUEST_LISTENER = "ARG_SEARCH_REQUEST_LISTENER"

        private val dataSourceKeySpec =
            KeySpec.parcelable<SbisEmojiPickerDataSource>(ARG_DATA_SOURCE)
        private val selectionChangeListenerSpec =
            KeySpec.parcelable<SbisEmojiSelectionChangeListener>(ARG_SELECTION_CHANGE_LISTENER)
        private val searchRequestListenerSpec =
            KeySpec.parcelable<SbisEmojiSearchRequestListener>(ARG_SEARCH_REQUEST_LISTENER)

        /**
         * A null listener is not written to the bundle, so its KeySpec lookup returns null and the
         * forwarding call is skipped.
         */
        fun newInstance(
            dataSource: SbisEmojiPickerDataSource,
            selectionChangeListener: SbisEmojiSelectionChangeListener?,
            searchRequestListener: SbisEmojiSearchRequestListener?,
        ) = SbisEmojiPickerContentFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(dataSourceKeySpec, dataSource)
                selectionChangeListener?.let { putKeySpec(selectionChangeListenerSpec, it) }
                searchRequestListener?.let { putKeySpec(searchRequestListenerSpec, it) }
            }
        }
    }
}
