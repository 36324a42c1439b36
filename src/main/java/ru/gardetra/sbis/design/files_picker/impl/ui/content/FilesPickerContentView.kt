package ru.gardetra.sbis.design.files_picker.impl.ui.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * View of FilesPickerBar which contains [CurrentFolderView], [FilesPickerAddButtonView] and
 * tabs content container.
 */
internal class FilesPickerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * [CurrentFolderView] to display content of breadcrumbs component.
     */
    val currentFolderView: CurrentFolderView

    /**
     * Container for fragments with content Files Picker tabs.
     */
    val tabContentFragmentContainer: FrameLayout

    /**
     * View to store counter for selected files and to launch selection result listener.
     */
    val addButton: FilesPickerAddButtonView

    init {
        /**
         * Current flat folder name [CurrentFolderView]
         */
        currentFolderView = CurrentFolderView(context).apply {
            // The constraints below refer to this id, so the views must get their ids before they
            // are added.
            id = R.id.files_picker_content_current_folder_view
            hideDivider()
        }

        /**
         * Container for fragments with current Files Picker tab content.
         */
        tabContentFragmentContainer = FrameLayout(context).apply {
            // This id is exposed as contentFragmentContainerId, so it must stay unique among the
            // fragment containers in the hierarchy.
            id = R.id.files_picker_content_fragment_container_id
        }

        /**
         * View with counter button for selected files with added selection result listener.
         */
        addButton = FilesPickerAddButtonView(context).apply {
            id = R.id.files_picker_content_add_button
        }
        // A default background until the first render sets the tab container's color.
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply { topToTop = ConstraintLayout.LayoutParams.PARENT_ID }
            .also { addView(currentFolderView, it) }

        // MATCH_CONSTRAINT stretches the container from below the folder view down to the parent's
        // bottom.
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            .apply { topToBottom = currentFolderView.id }
            .apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID }
            .also { addView(tabContentFragmentContainer, it) }

        // Added last and pinned to the bottom, the button is drawn over the bottom of the tab
        // container rather than reserving its own space.
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply { bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID }
            .also { addView(addButton, it) }
    }
}
