/*
 * Presents the "All" folder row from an immutable Folder, carrying only the title, colours,
 * counters and checked state, with no indent or status icon. Construction and apply both pass
 * through the private applyInternal. toImmutableDataModel returns the folder with the current
 * checked flag, and the companion matches rows by folder uuid.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.tasks.decl.folders.Folder

/**
 * Вью-модель папки "Всё" для макета элемента отображения ViewHolder.
 *
 */
internal class FolderOfTotalViewModel(initialData: Folder) :
    CheckableSidePanelItemViewModel() {
    /** Исходные данные для иннициализации. */
    private lateinit var initialData: Folder

    init {
        applyInternal(initialData)
    }

    private fun applyInternal(initialData: Folder) {
        this.initialData = initialData
        applyInternal(
            initialData.folder.title,
            initialData.folder.titleColor,
            initialData.folder.counters
        )
    }

    /**
     * Инициализация вью-модели данными папки.
     *
     * @param folder данные папки.
     */
    fun apply(folder: Folder): FolderOfTotalViewModel {
        // Unchanged data is skipped without touching the observable fields.
        if (folder == initialData) {
            return this
        }

        applyInternal(folder)
        return this
    }

    /**@SelfDocumented*/
    val uuid: UUID
        get() = initialData.folder.uuid

    /**
     * @return Иммьютабельную модель данных для отображения.
     */
    fun toImmutableDataModel(): Folder {
        // A null isChecked becomes false in the returned copy.
        return initialData.copy(folder = initialData.folder.copy(isChecked = isChecked.get() ?: false))
    }

    companion object : ItemChecker.ForViewModelMerge<FolderOfTotalViewModel>() {

        fun areItemsTheSame(m1: FolderOfTotalViewModel, m2: Folder): Boolean {
            return m1.initialData.folder.uuid == m2.folder.uuid
        }

        override fun areItemsTheSame(
            m1: FolderOfTotalViewModel,
            m2: FolderOfTotalViewModel
        ): Boolean {
            return m1.initialData.folder.uuid == m2.initialData.folder.uuid
        }

        override fun merge(m1: FolderOfTotalViewModel, m2: FolderOfTotalViewModel) {
            // Identical references return here, since the release below would otherwise disable
            // this very model.
            if (m1 === m2) {
                return
            }

            CheckableSidePanelItemViewModel.merge(m1, m2)
            // Nothing beyond the shared side panel fields and counters is merged; m2 is then
            // released and stops reporting checked changes.
            m2.release()
        }
    }
}
