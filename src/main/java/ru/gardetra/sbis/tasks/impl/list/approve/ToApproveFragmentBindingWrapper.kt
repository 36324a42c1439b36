/*
 * Wraps the approve screen's generated view binding and exposes its views as properties delegated
 * to the binding's own properties, so the base list code and the fragment use them without
 * touching the binding. The action buttons panel is inflated lazily on the first
 * updateActionButtons call and attached to the root. Until then the process click listener is only
 * stored in its field, and it is applied once the panel exists. After inflation, the move methods
 * shift the panel's bottom margin by the bottom navigation height. Before inflation they do
 * nothing and return null.
 */
package ru.gardetra.sbis.tasks.impl.list.approve

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListApproveBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListActionButtonsBinding
import ru.gardetra.sbis.tasks.impl.list.base.BaseTasksListBindingWrapper

/**
 * Implementation for [BaseTasksListBindingWrapper] to bind my views for [ToApproveFragment] with them.
 */
internal class ToApproveFragmentBindingWrapper(
    private val binding: TasksImplFragmentListApproveBinding
) : BaseTasksListBindingWrapper {

    /**
     * The layout is inflated with attachToParent false, so the caller must add the root view to
     * its parent.
     */
    companion object {
        /** Create an instance of the wrapper. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ToApproveFragmentBindingWrapper =
            ToApproveFragmentBindingWrapper(TasksImplFragmentListApproveBinding.inflate(inflater, parent, false))
    }

    /** Fragment root view. */
    override val root: View by binding::root

    /** List refresh layout. */
    override val listRefresh: SbisPullToRefresh by binding::tasksImplApproveListRefresh

    /** List view. */
    override val listContent: RecyclerView by binding::tasksImplApproveListContent

    /** Header with date. */
    override val listHeaderDate: HeaderDateView by binding::tasksImplApproveListHeaderDate

    /** List structure toolbar. */
    val appBar: AppBarLayout by binding::tasksImplApproveListAppBar

    /** Header container. */
    val headerContainer: ConstraintLayout by binding::tasksImplApproveListHeader

    /** Title text view. */
    val headerTitle: TextView by binding::tasksImplApproveListHeaderTitle

    /** Back button. */
    val headerBack: TextView by binding::tasksImplApproveListHeaderBack

    /** Counter text view. */
    val headerCounter: TextView by binding::tasksImplApproveListHeaderCounter

    /** Folders compactor text view. */
    val headerFoldersCompactor: TextView by binding::tasksImplApproveListHeaderFoldersCompactor

    /** Text search input. */
    val search: SearchInput by binding::tasksImplApproveListSearch

    /** Buttons panel binding. */
    private lateinit var actionButtonsBinding: TasksImplListActionButtonsBinding

    /** Click listener for process Button. */
    var processButtonClickListener: View.OnClickListener? = null
        set(value) {
            // The field is stored first so that a panel inflated later in updateActionButtons
            // picks up the listener. If the panel already exists, the listener is applied at once.
            field = value
            if (this::actionButtonsBinding.isInitialized) {
                actionButtonsBinding.tasksImplListActionsProcess.setOnClickListener(value)
            }
        }

    /**
     * This is read once at construction, in pixels, and is the bottom margin used when the panel
     * is moved up.
     */
    private val bottomNavigationHeight: Int =
        binding.root.resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)

    /**
     * Update action buttons panel visibility.
     *
     * @param visible if set to true, buttons will be updated and visible
     */
    fun updateActionButtons(visible: Boolean) {
        // lazy buttons binding on first call
        if (!this::actionButtonsBinding.isInitialized) {
            // attachToRoot true adds the panel as the last child of the fragment root, which is
            // cast to ViewGroup and so must be one.
            actionButtonsBinding = TasksImplListActionButtonsBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.root as ViewGroup,
                true
            )
            // The process button gets unaccented theme colors for its background and icon,
            // resolved from the button's own context, and it receives any listener already stored.
            with (actionButtonsBinding.tasksImplListActionsProcess) {
                val context = context
                setStyle(SbisButtonCustomStyle(
                    backgroundColor = ThemeUtil.getThemeColorInt(context, R.attr.unaccentedAdaptiveBackgroundColor),
                    iconStyle = SbisButtonIconStyle(
                        ColorStateList.valueOf(
                            ThemeUtil.getThemeColorInt(context, R.attr.unaccentedIconColor)
                        )
                    )
                ))
                setOnClickListener(processButtonClickListener)
            }
            // The create button is given no listener, and both branches below keep it hidden.
            actionButtonsBinding.tasksImplListActionsCreate.setOnClickListener(null)
        }

        // Only the process button can ever show. The container's visibility follows the flag, so
        // false hides the whole panel.
        if (visible) {
            actionButtonsBinding.tasksImplListActionsProcess.visibility = View.VISIBLE
            actionButtonsBinding.tasksImplListActionsCreate.visibility = View.GONE
            actionButtonsBinding.tasksImplListActionsContainer.visibility = View.VISIBLE
        } else {
            actionButtonsBinding.tasksImplListActionsProcess.visibility = View.GONE
            actionButtonsBinding.tasksImplListActionsCreate.visibility = View.GONE
            actionButtonsBinding.tasksImplListActionsContainer.visibility = View.GONE
        }
    }

    /** Move down alone visible button. */
    fun moveDownActionButtons(): Unit? {
        return updateButtonPosition(false)
    }

    /** Move up alone visible button. */
    fun moveUpActionButtons(): Unit? {
        return updateButtonPosition(true)
    }

    /**
     * Returns null while the panel is not inflated, so callers can tell nothing moved, and returns
     * Unit otherwise. For example, up=true sets bottomMargin to bottomNavigationHeight, and
     * up=false sets it to 0.
     */
    private fun updateButtonPosition(up: Boolean): Unit? {
        if (!this::actionButtonsBinding.isInitialized) {
            return null
        }
        val container = actionButtonsBinding.root
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = if (up) bottomNavigationHeight else 0
        // Reassigning layoutParams requests a new layout. Changing the margin on the existing
        // params object alone would not.
        container.layoutParams = params
        return Unit
    }
}
