package ru.gardetra.sbis.tasks.impl.folders

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel

/**
 * Mirrors a `Folder` into observable fields for a list cell. `apply` refreshes them from a new
 * `Folder`, skipping equal data. The companion's `merge` copies the displayed fields from one
 * model into another and releases the source. Clicks go through `clickHandler`.
 */
internal class FolderItemViewModel(folder: Folder) {

    /**
     * Assigned in `init` through `applyInternal` before any read, so `uuid` is always available.
     */
    private lateinit var initialData: Folder

    val title = ObservableField<String>()

    val titleColor = ObservableField<TasksColor>()

    val counters = TasksCountersViewModel()

    val level = ObservableField<Int>()

    val statusIcon = ObservableField<Int>()

    val isChecked = ObservableField(false)

    var clickHandler: (FolderItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * `clickHandler` is read when the click happens, so replacing or resetting the handler needs
     * no rebinding.
     */
    val onClick: () -> Unit = { clickHandler(this) }

    init {
        applyInternal(folder)
    }

    fun apply(folder: Folder): FolderItemViewModel {
        // An equal folder leaves all fields untouched and avoids needless observable
        // notifications.
        if (folder == initialData) return this
        applyInternal(folder)
        return this
    }

    private fun applyInternal(folder: Folder) {
        initialData = folder
        title.set(folder.folder.title)
        titleColor.set(folder.folder.titleColor)
        counters.merge(folder.folder.counters)
        // The shown level is one less than the nesting index, with a floor of zero: index 3 gives
        // 2, and index 0 gives -1, clamped to 0.
        level.set((folder.nestingIndex - 1).takeIf { it >= 0 }?.toInt() ?: 0)
        statusIcon.set(
            when (folder.type) {
                // Any other folder type sets 0 as the icon.
                FolderType.TRANSFERED -> R.string.design_mobile_icon_arrow_black
                FolderType.WITH_AUTOPOSITION -> R.string.design_mobile_icon_enter
                FolderType.SERVICE -> R.string.design_mobile_icon_partially_ready
                else -> 0
            }
        )
    }

    val uuid: UUID get() = initialData.folder.uuid

    fun release() {
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<FolderItemViewModel>() {

        val EMPTY_ON_CLICK: (FolderItemViewModel) -> Unit = {}

        /**
         * Copies title, colour, counters, level and icon into the first argument. The second
         * argument is released, so its click handler no longer forwards clicks.
         */
        override fun merge(oldModel: FolderItemViewModel, newModel: FolderItemViewModel) {
            if (oldModel === newModel) return
            oldModel.apply {
                title.set(newModel.title.get())
                titleColor.set(newModel.titleColor.get())
                counters.merge(newModel.counters)
                level.set(newModel.level.get())
                statusIcon.set(newModel.statusIcon.get())
            }
            newModel.release()
        }

        override fun areItemsTheSame(oldModel: FolderItemViewModel, newModel: FolderItemViewModel) =
            oldModel.uuid == newModel.uuid

        /**
         * Matches a model against a raw `Folder` by the same uuid rule, with no model built first.
         */
        fun areItemsTheSame(oldModel: FolderItemViewModel, newModel: Folder) =
            oldModel.uuid == newModel.folder.uuid
    }
}
