/*
 * Presents a task folder row built from an immutable Folder. The constructor and apply go through
 * the private applyInternal, which stores the folder, updates the title, colours and counters, and
 * derives the indent level and status icon. Swipe support is exposed through swipeableDelegate,
 * and toImmutableDataModel folds the checked state back into a copy. The companion matches rows by
 * folder uuid and merges a new model into an existing one.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.ObservableField

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderType

/**
 * Вью-модель папки для макета элемента отображения ViewHolder.
 *
 */
internal class FolderItemViewModel(initialData: Folder) :
    CheckableSidePanelItemViewModel(),
    SwipeableVmHolder {

    /** Исходные данные для иннициализации. */
    private lateinit var initialData: Folder

    /** Модель отступа от начала в единицах слота. */
    val level = ObservableField<Int>()

    /** Идентификатор иконки статуса папки. */
    val statusIcon = ObservableField<Int>()

    /** Папки с возможностью удаления свайпом. */
    val swipeableDelegate = ObservableField<SwipeableVm>()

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

        val levelLong = initialData.nestingIndex - 1
        // The indent is nestingIndex minus one, floored at zero: nestingIndex 3 gives level 2,
        // while 1 or 0 both give level 0.
        level.set(if (levelLong < 0L) 0 else levelLong.toInt())
        // Only these three folder types map to an icon string resource; every other type yields 0.
        val statusIconInt = when (initialData.type) {
            FolderType.WITH_AUTOPOSITION -> R.string.design_mobile_icon_enter
            FolderType.SERVICE -> R.string.design_mobile_icon_partially_ready
            FolderType.TRANSFERED -> R.string.design_mobile_icon_arrow_black
            else -> 0
        }

        statusIcon.set(statusIconInt)
    }

    /**
     * Инициализация вью-модели данными папки.
     *
     * @param folder данные папки.
     */
    fun apply(folder: Folder): FolderItemViewModel {
        if (folder == initialData) {
            return this
        }

        applyInternal(folder)
        return this
    }

    /**@SelfDocumented*/
    override fun getSwipeableVm(): SwipeableVm {
        // Requires swipeableDelegate to have been set beforehand; if it is null, the !! throws.
        return swipeableDelegate.get()!!
    }

    /**@SelfDocumented*/
    val uuid: UUID
        get() = initialData.folder.uuid

    /**
     * @return Иммьютабельную модель данных для отображения.
     */
    fun toImmutableDataModel(): Folder {
        // A null isChecked is written into the copy as false.
        return initialData.copy(folder = initialData.folder.copy(isChecked = isChecked.get() ?: false))
    }

    companion object : ItemChecker.ForViewModelMerge<FolderItemViewModel>() {

        fun areItemsTheSame(m1: FolderItemViewModel, m2: Folder): Boolean {
            // Identity is the folder uuid alone, so a renamed or re-nested folder is still the
            // same item.
            return m1.initialData.folder.uuid == m2.folder.uuid
        }

        override fun areItemsTheSame(m1: FolderItemViewModel, m2: FolderItemViewModel): Boolean {
            return m1.initialData.folder.uuid == m2.initialData.folder.uuid
        }

        override fun merge(m1: FolderItemViewModel, m2: FolderItemViewModel) {
            // Identical references return early, because the release below would otherwise disable
            // the only model.
            if (m1 === m2) {
                return
            }

            CheckableSidePanelItemViewModel.merge(m1, m2)
            m1.level.set(m2.level.get())
            m1.statusIcon.set(m2.statusIcon.get())
            // m1 keeps its own swipeableDelegate; after its level and icon are copied, m2 is
            // released so its checked callback no longer fires.
            m2.release()
        }
    }
}
