/*
 * Wraps a FilterGroup as a two-state list item: it keeps observable photo data and an observable
 * selection flag, turns clicks into a toggle or a forced selection, and passes every change of the
 * flag to checkedChangedHandler through a data binding callback registered in init. Because
 * onClick and onClickForApply only change isChecked, the handler call always comes from that
 * callback. release must be called to detach the callback and reset the handlers. The companion
 * matches items by filter uuid and insideInfo and merges a new item into an old one, then releases
 * the new one.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.annotation.Px
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.faces.getPhotoUrlByImageId
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью модель для фильтров с возможностью переключения в 2 состояния и изменением данных [FilterGroup]
 *
 */
@Suppress("MemberVisibilityCanBePrivate", "MoveLambdaOutsideParentheses")
internal sealed class CheckableFilterItemViewModel(
    initialGroup: FilterGroup,
    @Px imageSize: Int,
) : BaseFilterItemViewModel(initialGroup) {

    /** Данные для отображения фотографии */
    val personData: ObservableField<PersonData?>
    /** Текущее состояние выбора фильтра */
    val isChecked = ObservableField<Boolean>(initialGroup.filter.isSelected)
    /** Обработчик нажатие, срабатывающие при изменении состояния выбора */
    var checkedChangedHandler: (CheckableFilterItemViewModel) -> Unit = EMPTY_ON_CHECKED_CHANGED

    /**
     * Keeps the exact callback instance registered in init so that release can remove it; it is
     * null after release.
     */
    private var checkedPropertyChangedCallback: CheckedChangedCallback?

    /**
     * Обработчик нажатия на фильтр подтверждения
     */
    var clickHandlerForApply: (CheckableFilterItemViewModel) -> Unit = EMPTY_ON_CLICK

    init {
        // Stays null only when the group has neither imageId nor defaultImage; otherwise either
        // src or stub may still be null on its own.
        personData = ObservableField(
            if (initialGroup.imageId == null && initialGroup.defaultImage == null) {
                null
            } else {
                val src = initialGroup.imageId?.getPhotoUrlByImageId(imageSize)
                val stub = initialGroup.defaultImage?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
                PersonData(src = src, stubData = stub)
            })

        // The callback is registered here, so any later isChecked.set that changes the value calls
        // checkedChangedHandler.
        val callback = CheckedChangedCallback()
        isChecked.addOnPropertyChangedCallback(callback)
        checkedPropertyChangedCallback = callback
    }

    /** Обработчик-онлер на нажатие на элемент */
    final override val onClick: () -> Unit = {
        clickHandler(this)
        performCheck(isChecked, false)
    }

    /** Обработчик нажатие на кнопку подтверждения */
    val onClickForApply: () -> Unit = {
        clickHandler(this)
        performCheck(isChecked, true)
        clickHandlerForApply(this)
    }

    /**
     * The callback is removed and then nulled, so a second release skips the removal; after this,
     * selection changes reach no handler.
     */
    final override fun release() {
        super.release()
        clickHandlerForApply = EMPTY_ON_CLICK
        checkedChangedHandler = EMPTY_ON_CHECKED_CHANGED
        checkedPropertyChangedCallback?.let { isChecked.removeOnPropertyChangedCallback(it) }
        checkedPropertyChangedCallback = null
    }

    /** При подтверждении фильтр только выбирается, иначе состояние выбора переключается */
    private fun performCheck(data: ObservableField<Boolean>, exclusive: Boolean) {
        // With exclusive, a selected item stays selected, so tapping apply twice fires the change
        // handler only once.
        if (exclusive) {
            if (data.get() != true) data.set(true)
        } else {
            // Null counts as false, so toggling null gives true.
            data.set(!(data.get() ?: false))
        }
    }

    /**
     * Reports the current selection, not a difference from initialGroup.filter.isSelected: an item
     * that starts selected reports a change at once.
     */
    final override fun checkForChanges(): Boolean = isChecked.get() ?: false

    /**
     * Clears the selection even when the filter started selected; if it was true, the callback
     * fires.
     */
    override fun rollbackChanges() {
        isChecked.set(false)
    }

    /**
     * Only isSelected is replaced; title and colour come from initialGroup, not from the
     * observable fields.
     */
    override fun toImmutableDataModel(): FilterGroup = initialGroup.copy(
        filter = initialGroup.filter.copy(
            isSelected = isChecked.get() ?: false
        )
    )

    /**
     * Ignores propertyId, so any notification from isChecked fires the handler.
     */
    inner class CheckedChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            checkedChangedHandler(this@CheckableFilterItemViewModel)
        }
    }

    companion object : ItemChecker.ForViewModelMerge<CheckableFilterItemViewModel>() {
        /** Константный обработчик нажатия для [checkedChangedHandler] */
        @Suppress("unused")
        val EMPTY_ON_CHECKED_CHANGED: (CheckableFilterItemViewModel) -> Unit = {}

        override fun areItemsTheSame(oldItem: CheckableFilterItemViewModel, newItem: CheckableFilterItemViewModel): Boolean =
                FilterItemViewModel.areItemsTheSame(oldItem, newItem)

        override fun merge(oldItem: CheckableFilterItemViewModel, newItem: CheckableFilterItemViewModel) {
            // The identity check stops the kept item from being released.
            if (oldItem === newItem) return
            FilterItemViewModel.merge(oldItem, newItem)
            oldItem.personData.set(newItem.personData.get())
            // isChecked is not copied, so the old item keeps its own selection; releasing newItem
            // detaches its callback.
            newItem.release()
        }
    }
}
