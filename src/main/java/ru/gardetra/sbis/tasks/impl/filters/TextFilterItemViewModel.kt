/*
 * Holds a text filter item for a deadline date: the date is formatted into the observable `value`,
 * and an empty date shows the placeholder string instead. A property callback on `value` keeps
 * `hasValue` in step with whether the shown text is non-empty. Rollback, change checks and
 * conversion back to a `FilterGroup` all work on `deadline`. `release` unregisters the callback.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup

internal class TextFilterItemViewModel(initialGroup: FilterGroup, private val notSpecifiedString: String) :
    BaseFilterItemViewModel(initialGroup) {

    val value = ObservableField(notSpecifiedString)

    val hasValue = ObservableField(notSpecifiedString.isNotEmpty())

    var deadline: Date? = null
        set(value) {
            // The old and new dates are compared before assigning, so the text is rewritten only
            // on a real change, and a null date shows `notSpecifiedString`.
            val hasChanged = field != value
            field = value
            if (hasChanged) {
                val formattedValue = value?.let {
                    DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                }
                this.value.set(formattedValue ?: notSpecifiedString)
            }
        }

    private var labelPropertyChangedCallback: LabelChangedCallback? = null

    init {
        deadline = initialGroup.limitationDate?.deadline
        // This callback runs after the initial deadline is assigned, so it only reacts to later
        // text changes. It is kept in a field so that `release` can unregister it.
        labelPropertyChangedCallback = LabelChangedCallback().also { value.addOnPropertyChangedCallback(it) }
    }

    override fun rollbackChanges() {
        deadline = null
    }

    /**
     * Any set date counts as a change, and `rollbackChanges` clears it by setting null.
     */
    override fun checkForChanges(): Boolean = deadline != null

    /**
     * The group must carry a `limitationDate`, otherwise `!!` throws.
     */
    override fun toImmutableDataModel() =
        initialGroup.copy(limitationDate = initialGroup.limitationDate!!.copy(deadline = deadline))

    override fun release() {
        super.release()
        labelPropertyChangedCallback?.let { value.removeOnPropertyChangedCallback(it) }
        labelPropertyChangedCallback = null
    }

    inner class LabelChangedCallback : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            hasValue.set(!value.get().isNullOrEmpty())
        }
    }

    companion object : ItemChecker.ForViewModelMerge<TextFilterItemViewModel>() {

        override fun areItemsTheSame(newModel: TextFilterItemViewModel, oldModel: TextFilterItemViewModel) =
            FilterItemViewModel.areItemsTheSame(newModel, oldModel)

        override fun merge(newModel: TextFilterItemViewModel, oldModel: TextFilterItemViewModel) {
            // The same instance is left alone. Otherwise the common fields are merged and the
            // second argument is released.
            if (newModel === oldModel) return
            FilterItemViewModel.merge(newModel, oldModel)
            oldModel.release()
        }
    }
}
