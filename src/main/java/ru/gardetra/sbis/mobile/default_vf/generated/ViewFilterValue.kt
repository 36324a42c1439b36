package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/** Значения фильтра: признак выбора, период [period] и выбранные подфильтры [selectedFilters].
 */
@Keep
@Parcelize
data class ViewFilterValue(
     var isSelected: Boolean = false,
     var period: ViewFilterPeriodOfTime = ViewFilterPeriodOfTime(),
     var selectedFilters: ArrayList<ViewFilterItemModel> = ArrayList<ViewFilterItemModel>()
) :Parcelable
