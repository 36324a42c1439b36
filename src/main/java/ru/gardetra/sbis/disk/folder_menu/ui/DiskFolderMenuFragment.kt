/*
 * Shows a bottom-panel menu for a disk folder with sort and view-mode items, and optionally a
 * mass-operation item. The same panel holds a container for child selection screens. In onCreate,
 * a store from the disk plugin's DI factory, a view factory, a router and a mass-operation
 * callback are combined into a controller, and back and close requests go to that controller.
 * onCreateView builds the layout in code and gives each view the ID that the view factory later
 * looks up. The menu content and the child container are never shown together: which one is
 * visible depends on whether the child fragment manager holds any fragments, and this is checked
 * again on every back-stack change.
 */
package ru.gardetra.sbis.disk.folder_menu.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.ui.AttachmentLocalFeatures
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.action_performer.store.DiskActionIntent
import ru.gardetra.sbis.disk.action_performer.store.DiskActionStore
import ru.gardetra.sbis.disk.base_selection.ui.SelectionGridView
import ru.gardetra.sbis.disk.base_selection.ui.SelectionItemView
import ru.gardetra.sbis.disk.base_selection.ui.showMovablePanel
import ru.gardetra.sbis.disk.diskmain.DiskPlugin
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление меню папки.
 */
internal class DiskFolderMenuFragment : BaseFragment(), Content, Container.Closeable {

    companion object {

        /**
         * Key under which newInstance stores the args and the lazy args property reads them back,
         * so both places must use this same key.
         */
        private const val ARGS_KEY = "DiskFolderMenuFragment.ARGS"

        /** @SelfDocumented */
        fun newInstance(args: DiskFolderMenuArgs): Fragment =
            DiskFolderMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_KEY, args)
                }
            }

        /** @SelfDocumented */
        fun show(fragmentManager: FragmentManager, args: DiskFolderMenuArgs, tag: String) {
            // The args are wrapped in a parcelable creator, so the panel can rebuild the fragment
            // from the parcel instead of holding a fragment instance.
            showMovablePanel(fragmentManager, DiskFolderMenuMovablePanelContentCreator(args), tag)
        }
    }

    /**
     * Runs after the router pushes a selection screen and after it pops one, so the visible
     * container follows the child back stack.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        validateContainerVisibility()
    }

    /**
     * Read first in onCreate when the store is created; requireNotNull throws if the fragment was
     * created without newInstance's arguments.
     */
    private val args: DiskFolderMenuArgs by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, DiskFolderMenuArgs::class.java))
    }

    /**
     * Both containers are assigned in onCreateView, so validateContainerVisibility must not run
     * before the view exists.
     */
    private lateinit var contentContainer: ViewGroup
    private lateinit var fragmentContainer: ViewGroup
    /**
     * Null until onCreate, so back presses before that return false and closeContainer does
     * nothing.
     */
    private var controller: DiskFolderMenuController? = null

    override fun onBackPressed(): Boolean =
        controller?.onBackPressed() ?: false

    override fun closeContainer() {
        controller?.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The required views are looked up with requireViewById and throw if an ID is missing; the
        // mass-operation item uses findViewById because onCreateView adds it only conditionally,
        // so it may be null.
        val viewFactory = object : DiskFolderMenuViewFactory {
            override fun invoke(view: View): DiskFolderMenuView =
                DiskFolderMenuViewImpl(
                    view.requireViewById<SelectionGridView>(R.id.docview_folder_menu_selection_view_id),
                    view.requireViewById<SbisLoadingIndicator>(R.id.docview_folder_menu_progress_bar_id),
                    view.requireViewById<SelectionItemView>(R.id.docview_folder_menu_sort_id),
                    view.requireViewById<SelectionItemView>(R.id.docview_folder_menu_view_mode_id),
                    view.findViewById(R.id.docview_folder_menu_start_mass_operation_id)
                )
        }

        // The router places child screens under the same ID that onCreateView gives
        // fragmentContainer.
        val router = DiskFolderMenuRouter(R.id.docview_folder_menu_fragment_container_id)

        val store = provideStore { stateKeeper: StateKeeper ->
            DiskPlugin.diComponent.diskFolderMenuStoreFactory.create(stateKeeper, args)
        }

        // The trailing lambda handles the mass-operation action by finding the DiskActionStore and
        // sending it StartMassOperation.
        controller = DiskFolderMenuController(this, store, viewFactory, router) {
            findStore(DiskActionStore::class).value.accept(DiskActionIntent.StartMassOperation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        FrameLayout(inflater.context).apply {
            // Holds the progress indicator and the selection grid; it is hidden as a whole while a
            // child screen is open.
            contentContainer = FrameLayout(context).apply {
                id = R.id.docview_folder_menu_content_container_id

                addView(
                    SbisLoadingIndicator(context).apply {
                        id = R.id.docview_folder_menu_progress_bar_id
                        // With delayed showing on, the indicator appears only after this delay, so
                        // short loads never flash it.
                        appearanceDelay = 500
                        isDelayedShowing = true
                        isVisible = false
                    },
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )

                addView(
                    SelectionGridView(context).apply {
                        id = R.id.docview_folder_menu_selection_view_id
                        addView(SelectionItemView(context).apply {
                            id = R.id.docview_folder_menu_sort_id
                            isCheckable = false
                            desc = getString(R.string.docview_document_list_sort)
                            arrowEnabled = true
                        })
                        addView(SelectionItemView(context).apply {
                            id = R.id.docview_folder_menu_view_mode_id
                            isCheckable = false
                            desc = getString(R.string.docview_document_view_mode)
                            arrowEnabled = true
                        })
                        // The item exists only when both the args flag and the local feature are
                        // on; otherwise the view factory receives null for it.
                        if (args.startMassOperationEnabled && AttachmentLocalFeatures.newCommandEnabled()) {
                            addView(SelectionItemView(context).apply {
                                id = R.id.docview_folder_menu_start_mass_operation_id
                                isCheckable = false
                                setIcon(SabyIcon.Icon.check2)
                                desc = getString(R.string.docview_start_mass_operation)
                                arrowEnabled = false
                            })
                        }

                        // INVISIBLE rather than GONE keeps the grid's layout space while it is
                        // hidden.
                        isInvisible = true
                    }
                )
            }
            addView(contentContainer)
            fragmentContainer = FrameLayout(context).apply {
                id = R.id.docview_folder_menu_fragment_container_id
            }
            addView(fragmentContainer)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once at creation so that child screens restored with the fragment show the correct
        // container right away.
        validateContainerVisibility()

        // The listener is a field that outlives the view, so it is removed before being added to
        // avoid registering it twice when the view is recreated.
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
    }

    private fun validateContainerVisibility() {
        // Example: after the sort screen is pushed, fragments.size is 1, so the menu is hidden and
        // the child is shown; after it is popped, the size is 0 and the menu returns.
        if (childFragmentManager.fragments.size > 0) {
            contentContainer.isVisible = false
            fragmentContainer.isVisible = true
        } else {
            contentContainer.isVisible = true
            fragmentContainer.isVisible = false
        }
    }
}
