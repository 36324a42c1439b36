/*
 * Holds the picker's outcome in one object that serves both the writing side and the reading side.
 * preselect stores the starting tags, the picker then reports onSuccess or onCancel, and readers
 * take pickerResult or collect pickerResultFlow. Each outcome also drops the stored preselection,
 * and clear resets both to their defaults.
 */
package ru.gardetra.sbis.design.tags.picker.result_manager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.data.ResultState
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerResult
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Реализация менеджера результатов
 */
internal class TagsPickerResultManagerImpl : TagsPickerResultManager, TagsPickerDelegate {

    /**
     * Starts at the default TagsPickerResult, and clear restores that same default.
     */
    private val resultFlow = MutableStateFlow(TagsPickerResult())

    override var selectedItems: List<TagData> = emptyList()

    override fun clear() {
        selectedItems = emptyList()
        resultFlow.value = TagsPickerResult()
    }

    override val pickerResult: TagsPickerResult
        get() = resultFlow.value

    override val pickerResultFlow: StateFlow<TagsPickerResult> = resultFlow

    override fun onCancel() {
        resultFlow.value = TagsPickerResult(state = ResultState.CANCELED)
        selectedItems = emptyList()
    }

    override fun onSuccess(items: List<TagPickerItem>) {
        // Keeps only each item's tagData. For example, two picked items give a result with their
        // two TagData in picker order and state SUCCESS.
        resultFlow.value = TagsPickerResult(tags = items.map { it.tagData }, state = ResultState.SUCCESS)
        selectedItems = emptyList()
    }

    /**
     * Сохранить изначальный набор отмеченных тэгов - для предвыбора
     *
     * @param items выбранные тэги внутри пикера изначально
     */
    override fun preselect(items: List<TagData>) {
       selectedItems = items
    }
}
