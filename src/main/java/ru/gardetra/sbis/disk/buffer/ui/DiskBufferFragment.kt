/*
 * Shows the file buffer screen. newInstance puts a DiskBufferConfig into the fragment arguments.
 * onCreateView inflates the layout and sets up the header. onViewCreated reads the config back,
 * builds a buffer list component and a DiskBufferStore from it, and hands both to a
 * DiskBufferController. Without a config nothing after the check runs, so the screen gets no
 * controller.
 */
package ru.gardetra.sbis.disk.buffer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderNavigationMode
import ru.gardetra.sbis.attachments.ui.v2.header.AttachmentListHeaderViewModel
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.buffer.store.DiskBufferStore
import ru.gardetra.sbis.disk.buffer.ui.controller.DiskBufferController
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferViewImpl
import ru.gardetra.sbis.disk.databinding.DocviewFragmentBufferBinding
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Buffer fragment.
 */
class DiskBufferFragment : BaseFragment() {

    /**
     * Set only in onViewCreated after a config is found, so it stays null when the config is
     * missing.
     */
    private var controller: DiskBufferController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DocviewFragmentBufferBinding.inflate(inflater, container, false)
        // Common navigation mode with a visible back button and the buffer title from string
        // resources.
        binding.attachmentListHeader.setViewModel(
            AttachmentListHeaderViewModel(
                AttachmentListHeaderNavigationMode.Common(
                    isBackButtonVisible = true,
                    title = PlatformSbisString.Res(R.string.docview_buffer)
                )
            )
        )
        binding.attachmentListHeader.setBackButtonIcon(SabyIcon.Icon.multiplication)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the config under the same CONFIG_ARG key that newInstance writes.
        val config = arguments
            ?.getParcelableUniversally(CONFIG_ARG, DiskBufferConfig::class.java)
        if (config == null) {
            // Отсутствие конфигурации в debug-сборке считается ошибкой, иначе только логируется.
            val error = IllegalArgumentException("Required value was null")
            // Debug builds crash at once; other builds log the error and return, leaving the
            // inflated view with no controller.
            if (isDebug()) {
                throw error
            }
            Timber.e(error)
            return
        }

        val rootDiComponent = DiskPlugin.diComponent
        // The fragment owns the store, and the list starts with all buffer items because
        // isOnlyRecentlyAdded is false.
        val bufferDiComponent = rootDiComponent.bufferListComponentFactory.createBufferListComponent(
            storeOwner = this,
            initialParams = BufferListParams(isOnlyRecentlyAdded = false)
        )

        // The factory lambda builds the store from provideStore's argument, the same buffer
        // component given to the controller, and the config.
        val store = provideStore(DiskBufferStore::class) {
            DiskPlugin.diComponent.bufferStoreFactory.create(it, bufferDiComponent, config)
        }

        controller = DiskBufferController(
            fragment = this,
            store = store,
            viewFactory = ::DiskBufferViewImpl,
            listComponent = bufferDiComponent,
            themedContext = rootDiComponent.themedContext,
            previewContentBuilder = rootDiComponent.attachmentPreviewContentBuilder,
            scrollHelper = rootDiComponent.scrollHelper,
        )
    }

    /**
     * Фабрика создания DiskBufferFragment.
     */
    companion object Companion {

        /**
         * This key differs from the activity's CONFIG_ARG; the activity reads its own extra and
         * passes the config in through newInstance.
         */
        private const val CONFIG_ARG = "DiskBufferFragment.CONFIG_ARG"

        /**
         * Create buffer fragment.
         * @param config - конфигурация, с которой нужно открыть фрагмент буфера.
         */
        fun newInstance(config: DiskBufferConfig): Fragment = DiskBufferFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CONFIG_ARG, config)
            }
        }
    }
}
