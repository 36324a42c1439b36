/*
 * Shows the disk list in move mode as a DiskListFragment subclass. newInstance parcels
 * DiskMoveAttachmentArgs into the arguments bundle, which is read back lazily on first use. The
 * overrides take the list params and navigation flags from those args and turn off tiles, the menu
 * button, collapsing content, extra folder data and adding attachments. onCreate then switches the
 * list component into move mode, and the host activity closes when the move completes or is
 * canceled.
 */
package ru.gardetra.sbis.disk.move_attachment.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeConfig
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.disk.diskmain.list_component.DiskListStubMode
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.ui.fragments.DiskListFragment
import ru.gardetra.sbis.disk.move_attachment.DiskMoveAttachmentArgs

/**
 * Фрагмент для перемещения файлов.
 *
 */
internal class DiskMoveAttachmentFragment : DiskListFragment() {

    companion object {

        /**
         * Must match the key read in the lazy args property.
         */
        private const val ARGS_KEY: String = "DiskMoveAttachmentFragment.ARGS"

        /**
         * Метод создаёт фрагмент для перемещения файлов в диске.
         *
         * @param args набор аргументов для создания фрагмента.
         *
         * @return фрагмент.
         */
        fun newInstance(args: DiskMoveAttachmentArgs): Fragment {
            val fragment = DiskMoveAttachmentFragment()
            val bundle = Bundle().apply {
                putParcelable(ARGS_KEY, args)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first access; requireNotNull throws IllegalArgumentException if the fragment
     * was not created through newInstance.
     */
    private val args: DiskMoveAttachmentArgs by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskMoveAttachmentArgs::class.java))
    }

    override val hasPrevious: Boolean
        get() = args.hasPrevious

    override val navigationPanelControlEnabled: Boolean
        get() = args.navigationPanelControlEnabled

    override val tileEnabled: Boolean
        get() = false

    override val params: DiskListParams
        get() = args.params

    override val menuButtonEnabled: Boolean
        get() = false

    override val inflateCollapsingContent: Boolean
        get() = false

    /**
     * The prefix makes this key differ from the one the base class returns.
     */
    override val componentKey: String
        get() = "DiskMove_" + super.componentKey

    override val additionalFolderDataEnabled: Boolean
        get() = false

    override val addAttachmentEnabled: Boolean
        get() = false

    override val listStubMode: DiskListStubMode
        get() = DiskListStubMode.MOVE

    /**
     * Move mode is activated only after super.onCreate has finished the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listController.listComponent.activateMode(
            AttachmentListMoveModeConfig(
                params = args.moveParams,
                moveService = DiskPlugin.diComponent.diskMoveService,
                onMoveCompleted = this::finish,
                onMoveCanceled = this::finish
            )
        )
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity
     * when the move ends.
     */
    private fun finish() {
        requireActivity().finish()
    }
}
