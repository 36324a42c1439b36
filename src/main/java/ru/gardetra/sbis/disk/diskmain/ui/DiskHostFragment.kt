/*
 * Acts as a container that shows nothing of its own. onCreate picks one child screen from the
 * Parcelable args in its Bundle and places it in the FragmentContainerView built by onCreateView.
 * Back presses, active tab clicks, hidden state, keyboard measures, BLE uris and the bluetooth
 * exchange service are all forwarded to the topmost visible child, but only when that child is a
 * BaseDiskListFragment. Each newInstance builder fills one of two separate keys, and onCreate
 * reads both of them.
 */
package ru.gardetra.sbis.disk.diskmain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeServiceProvider
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.buffer.ui.DiskBufferFragment
import ru.gardetra.sbis.disk.decl.DiskArgs
import ru.gardetra.sbis.disk.decl.DiskBleReceiverContainer
import ru.gardetra.sbis.disk.decl.buffer.DiskBufferConfig
import ru.gardetra.sbis.disk.diskmain.params.DiskInitialParamsPacker
import ru.gardetra.sbis.disk.diskmain.ui.viewmodel.DiskTab
import ru.gardetra.sbis.disk.docview.documentlistviewer.ui.mode.AddDocumentsToBufferMode
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigatorController
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigatorRouter
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskCommonRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskKnowledgeRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskListFragment
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskMyRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskRegistryFragment
import ru.gardetra.sbis.disk.diskmain.ui.fragments.base.BaseDiskListFragment
import ru.gardetra.sbis.disk.move_attachment.DiskMoveAttachmentArgs
import ru.gardetra.sbis.disk.move_attachment.ui.DiskMoveAttachmentFragment
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

/**
 * Фрагмент, который не отображает свое содержимое сам, но который содержит фрагменты дискового раздела внутри.
 */
internal class DiskHostFragment :
    BaseFragment(),
    ActiveTabOnClickListener,
    AdjustResizeHelper.KeyboardEventListener,
    BluetoothExchangeServiceProvider,
    DiskBleReceiverContainer {

    // последний добавленный и видимый дочерний фрагмент, если это список диска
    private val currentChild: BaseDiskListFragment?
        get() = childFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden }
            .asReversed()
            .firstOrNull() as? BaseDiskListFragment


    /**
     * Null when there is no visible child or the topmost one is not a BaseDiskListFragment.
     */
    override val bluetoothExchangeService: BluetoothExchangeService?
        get() = currentChild?.bluetoothExchangeService

    override fun onActiveTabClicked(item: NavigationItem) {
        currentChild?.onActiveTabClicked(item)
    }

    override fun onBackPressed(): Boolean = when {
        // The child gets the first chance to consume back. Otherwise one entry of the child back
        // stack is popped, and false comes back when that stack is empty, so the caller handles
        // back itself.
        currentChild?.onBackPressed() == true -> true
        else -> childFragmentManager.popBackStackImmediate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the host was built from DiskArgs. In that case the navigator factory below
        // gets null move params.
        val moveArgs = arguments?.getParcelableUniversally(MOVE_ARGS_KEY, DiskMoveAttachmentArgs::class.java)
        // Built before super.onCreate, which is where the child fragment manager restores earlier
        // children, so the controller exists before any of them are recreated.
        DiskListNavigatorController(
            this,
            provideStore<DiskListNavigator> { keeper ->
                DiskPlugin.diComponent.diskLisNavigatorFactory.create(keeper, moveArgs?.moveParams)
            },
            DiskListNavigatorRouter.Default()
        )
        super.onCreate(savedInstanceState)
        // On recreation the child fragment manager restores the previous child itself, and
        // replacing it here would throw away that restored child.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.docview_disk_host_container, when (val config = arguments?.getParcelableUniversally(ARGS_KEY, DiskArgs::class.java)) {
                        is DiskArgs.BaseRegistry -> {
                            // On a physic account a BaseRegistry is swapped for the my-docs
                            // registry, and only its bleExReceiverUri is carried over.
                            when (DiskPlugin.diComponent.physicAccountProvider.isPhysicAccount) {
                                true -> DiskMyRegistryFragment.newInstance(DiskArgs.MyDocsRegistry(config.bleExReceiverUri))
                                false -> DiskRegistryFragment.newInstance(config)
                            }
                        }
                        is DiskArgs.MyDocsRegistry -> DiskMyRegistryFragment.newInstance(config)
                        is DiskArgs.KnowledgeRegistry -> DiskKnowledgeRegistryFragment.newInstance(config)
                        is DiskArgs.CommonDocsRegistry -> DiskCommonRegistryFragment.newInstance(config)
                        is DiskArgs.FolderViewer -> DiskListFragment.newInstance(config)
                        is DiskArgs.InitialParams -> createInitialParamsChild(config)
                        // No DiskArgs means the move-attachment builder was used. If moveArgs is
                        // missing too, debug builds throw; other builds log the error and return
                        // from onCreate without committing, which leaves the container empty.
                        null -> {
                            val args = moveArgs ?: run {
                                val error = IllegalArgumentException("Required value was null")
                                if (isDebug()) throw error
                                Timber.e(error)
                                return
                            }
                            DiskMoveAttachmentFragment.newInstance(args)
                        }
                    }
                )
                .commit()
        }
    }

    /**
     * The registry of the selected tab that the disk params builder packed; the buffer tab gets
     * the buffer screen with the add-to-buffer mode and the adding-files notification id.
     */
    private fun createInitialParamsChild(config: DiskArgs.InitialParams): Fragment {
        // Unpacks the bundle using the tab history store. The when over the selected tab has no
        // else branch, so every DiskTab needs a case here. For example, a Buffer tab whose mode is
        // AddDocumentsToBufferMode gets a config whose first flag is true.
        val params = DiskInitialParamsPacker(DiskPlugin.tabHistoryStore).unpack(config.params)
        return when (params.selectedTab) {
            is DiskTab.MyDocs -> DiskMyRegistryFragment.newInstance(DiskArgs.MyDocsRegistry(null))
            is DiskTab.CommonDocs -> DiskCommonRegistryFragment.newInstance(DiskArgs.CommonDocsRegistry)
            is DiskTab.Buffer -> DiskBufferFragment.newInstance(
                DiskBufferConfig(params.mode is AddDocumentsToBufferMode, params.triggerAddingFilesNotificationId)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply {
            // This is the id onCreate replaces into, so the child transaction needs this view to
            // have it.
            id = R.id.docview_disk_host_container
        }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Child fragments are not given onHiddenChanged when their parent is hidden or shown, so
        // the current disk list is told directly.
        currentChild?.onHiddenChanged(hidden)
    }

    /**
     * With no disk-list child, both keyboard callbacks return true.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        currentChild?.onKeyboardCloseMeasure(keyboardHeight) ?: true

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        currentChild?.onKeyboardOpenMeasure(keyboardHeight) ?: true

    override fun receiveBleUri(bleExchangeUri: String) {
        currentChild?.receiveBleUri(bleExchangeUri)
    }

    companion object {

        /**
         * The two keys are kept distinct so onCreate can tell which builder filled the Bundle.
         */
        private const val ARGS_KEY = "DiskHostFragment.CONFIG_ARG_KEY"

        private const val MOVE_ARGS_KEY = "DiskHostFragment.MOVE_ARGS_KEY"

        /**
         * Leaves MOVE_ARGS_KEY unset, so the navigator store is created with null move params.
         */
        fun newInstance(args: DiskArgs): DiskHostFragment = DiskHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
        }

        /**
         * Leaves ARGS_KEY unset, which sends onCreate into its null branch and opens the
         * move-attachment screen.
         */
        internal fun newInstance(moveArgs: DiskMoveAttachmentArgs): DiskHostFragment = DiskHostFragment().apply {
            arguments = Bundle().apply {
                putParcelable(MOVE_ARGS_KEY, moveArgs)
            }
        }
    }
}
