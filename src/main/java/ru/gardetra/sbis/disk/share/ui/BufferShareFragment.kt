/*
 * Shows a fixed-height loading view with a copy icon and buffer title inside a share sheet. It
 * adds the configured URIs to the buffer through a use case, then watches the upload state of each
 * returned bind id and marks the sheet done once every id has completed. State is saved in
 * onSaveInstanceState and restored in onViewCreated, so a recreated view either resumes watching
 * the stored ids without adding files again or dismisses straight away if the work had finished.
 * The sheet's buttons, height and loading state change only if setShareMenuDelegate ran before
 * onViewCreated.
 */
package ru.gardetra.sbis.disk.share.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.ui.UploadStatesObserver
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.decl.share.DiskShareConfig
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.share.ui.views.DiskShareLoadingView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuContent
import ru.gardetra.sbis.toolbox_decl.share.content.ShareMenuDelegate
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuHeightMode
import ru.gardetra.sbis.toolbox_decl.share.content.data.ShareMenuLoadingState

/**
 * Фрагмент для отображения в шторке шаринга в Буфер.
 */
class BufferShareFragment : BaseFragment(), ShareMenuContent {

    /**
     * bindIds stays null until the files have been added to the buffer; isDone becomes true only
     * after every id has reported completion.
     */
    @Parcelize
    data class State(
        val bindIds: List<UUID>? = null,
        val isDone: Boolean = false
    ) : Parcelable

    /**
     * Supplied from outside through setShareMenuDelegate; while it is null, every ?. call on it is
     * skipped.
     */
    private var shareMenuDelegate: ShareMenuDelegate? = null
    private var screenState: State = State()

    /** Локальный скоуп жизненного цикла шторки */
    private val viewScope: CoroutineScope
        /**
         * Read on each access, so coroutines are tied to the current view lifecycle and are
         * cancelled with the view; it is usable only while a view exists.
         */
        get () = viewLifecycleOwner.lifecycleScope

    // region  Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val loadingView = DiskShareLoadingView(inflater.context)
        loadingView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            loadingView.resources.getDimensionPixelSize(
                R.dimen.docview_share_loading_view_height
            )
        )
        loadingView.setIcon(SabyIcon.Icon.copy)
        loadingView.setTitle(
            PlatformSbisString.Res(
                R.string.docview_share_target_title_buffer
            )
        )
        return loadingView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_KEY, screenState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only newInstance puts the config here; without it safeThrow is called and setup stops,
        // leaving just the loading view.
        val config = arguments?.getParcelableUniversally(CONFIG_ARG, DiskShareConfig::class.java)
        if (config == null) {
            safeThrow(IllegalStateException("Config is null."))
            return
        }

        // Restored before the checks below, so they see the saved progress rather than the default
        // State.
        savedInstanceState?.getParcelableUniversally(STATE_KEY, State::class.java)?.let {
            screenState = it
        }

        shareMenuDelegate?.changeBackButtonVisibility(false)
        shareMenuDelegate?.changeNavPanelVisibility(false)
        shareMenuDelegate?.changeHeightMode(ShareMenuHeightMode.Short)

        // Everything finished before recreation, so the sheet is closed instead of being shown
        // again.
        if (screenState.isDone) {
            shareMenuDelegate?.dismiss()
            return
        }

        val bindIds = screenState.bindIds
        // Ids already exist, so observation resumes without adding the same files to the buffer a
        // second time.
        if (bindIds != null) {
            onFilesBind(bindIds)
        } else {
            viewScope.launch {
                val addToBufferUseCase = DiskPlugin.diComponent.addToBufferUseCase
                val ids = addToBufferUseCase.addFilesToBuffer(config.uris)
                // Stored before observing starts, so a save that happens while uploads run keeps
                // the ids.
                screenState = screenState.copy(bindIds = ids)
                onFilesBind(ids)
            }
        }
    }
    // endregion Lifecycle

    // region ShareMenuContent
    override fun setShareMenuDelegate(delegate: ShareMenuDelegate) {
        shareMenuDelegate = delegate
    }
    // endregion ShareMenuContent

    /**
     * Задать необходимые обработки после добавления файлов в буфер по привязке.
     *
     * @param bindIds список идентификаторов привязок.
     */
    private fun onFilesBind(bindIds: List<UUID>) {
        shareMenuDelegate?.changeLoadingState(ShareMenuLoadingState.Loading)
        // Shared by the per-id collectors, which run in parallel on the Default dispatcher, so it
        // is atomic.
        val loadedFilesCount = AtomicInteger(0)
        viewScope.launch(Dispatchers.Default) {
            bindIds.forEach { id ->
                launch {
                    // Each id gets its own child coroutine, and an UploadInProcessing with
                    // progress 0 is passed as its starting state.
                    UploadStatesObserver.collectById(id, UploadInProcessing(id, 0)) { state ->
                        if (state is UploadCompleted) loadedFilesCount.incrementAndGet()
                        // Checked after every emitted state; with three ids, the third
                        // UploadCompleted makes the count 3, which equals the size.
                        if (loadedFilesCount.get() == bindIds.size) {
                            // State and delegate are UI-side, so the update switches to Main.
                            launch(Dispatchers.Main) {
                                screenState = screenState.copy(isDone = true)
                                shareMenuDelegate?.changeLoadingState(ShareMenuLoadingState.Done)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val CONFIG_ARG = "BufferShareFragment.CONFIG_ARG"

        private const val STATE_KEY = "BufferShareFragment.STATE_KEY"

        /**
         * Создать экземпляр фрагмента шторки для БУФЕР!.
         *
         * @param config конфиг.
         *
         * @return экземпляр фрагмента.
         */
        fun newInstance(config: DiskShareConfig): BufferShareFragment =
            BufferShareFragment().apply {
                // onViewCreated reads the config back under the same key.
                arguments = Bundle().apply { putParcelable(CONFIG_ARG, config) }
            }
    }
}
