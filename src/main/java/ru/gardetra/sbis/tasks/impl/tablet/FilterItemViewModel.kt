/*
 * Keeps a profile filter row in sync with an immutable FilterGroup. The constructor and apply both
 * go through the private applyInternal, which stores the group and updates the title, colours,
 * counters and personData. toImmutableDataModel folds the inherited isChecked state back into a
 * copy of the group. The companion matches rows by filter uuid plus insideInfo and merges a new
 * model into an existing one.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.annotation.Px
import androidx.databinding.ObservableField

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.document.faces.getPhotoUrlByImageId
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

/**
 * Вью-модель фильтра узла Профиль для макета элемента отображения ViewHolder.
 *
 */
internal class FilterItemViewModel(
    initialData: FilterGroup,
    @Px private val personViewImageSize: Int
) : CheckableSidePanelItemViewModel() {

    /** Исходные данные для иннициализации. */
    private lateinit var initialData: FilterGroup

    /** Модель цветового заголовка с фото. */
    val personData = ObservableField<PersonData>()

    init {
        applyInternal(initialData)
    }

    private fun applyInternal(initialData: FilterGroup) {
        this.initialData = initialData
        applyInternal(
            initialData.filter.title,
            initialData.filter.titleColor,
            initialData.filter.counters
        )

        var photoUrl: String? = null
        var initialsStubData: InitialsStubData? = null
        var personDataValue: PersonData? = null
        // personData stays null unless the group has an image id or default initials; with only
        // defaultImage, photoUrl stays null and the initials stub alone is shown.
        if (initialData.imageId != null || initialData.defaultImage != null) {
            if (initialData.imageId != null) {
                photoUrl = getPhotoUrlByImageId(initialData.imageId!!, personViewImageSize)
            }

            if (initialData.defaultImage != null) {
                initialsStubData = InitialsStubData(
                    initialData.defaultImage!!.initials,
                    initialData.defaultImage!!.backgroundColorHex
                )
            }

            personDataValue = PersonData(imageUrl = photoUrl, stubData = initialsStubData)
        }
        // Set even when null, so a group that no longer has an image clears the previously shown
        // photo.
        personData.set(personDataValue)
    }

    /**
     * Инициализация вью-модели данными фильтра.
     *
     * @param group данные фильтра.
     */
    fun apply(group: FilterGroup): FilterItemViewModel {
        // Equal data is not reapplied, so unchanged groups leave the observable fields untouched.
        if (group == initialData) {
            return this
        }

        applyInternal(group)
        return this
    }

    /**
     * @return Иммьютабельную модель данных для отображения.
     */
    fun toImmutableDataModel(): FilterGroup {
        // A null isChecked is written into the copy as false.
        return initialData.copy(filter = initialData.filter.copy(isChecked = isChecked.get() ?: false))
    }

    companion object : ItemChecker.ForViewModelMerge<FilterItemViewModel>() {
        fun areItemsTheSame(m1: FilterItemViewModel, m2: FilterGroup): Boolean {
            // Two rows with the same filter uuid but different insideInfo count as different
            // items.
            return m1.initialData.filter.uuid == m2.filter.uuid &&
                    m1.initialData.insideInfo == m2.insideInfo
        }

        override fun areItemsTheSame(m1: FilterItemViewModel, m2: FilterItemViewModel): Boolean {
            return m1.initialData.filter.uuid == m2.initialData.filter.uuid &&
                    m1.initialData.insideInfo == m2.initialData.insideInfo
        }

        override fun merge(m1: FilterItemViewModel, m2: FilterItemViewModel) {
            // Merging a model into itself would release it below, so identical references return
            // early.
            if (m1 === m2) {
                return
            }

            CheckableSidePanelItemViewModel.merge(m1, m2)
            m1.personData.set(m2.personData.get())
            // Releasing m2 detaches its isChecked callback and resets its checked handler, so the
            // discarded model stops reporting changes.
            m2.release()
        }
    }
}
