/*
 * Factory functions that build CheckableFilterItem and SelectableFilterItem from one left-content
 * variant. They flatten that variant into separate item fields, filling the fields of unchosen
 * variants with 0, "" or null. The click action is wrapped in ClickableVm and the check state in
 * CheckableVm. The uuid defaults to the filter type's id as text.
 */
package ru.gardetra.sbis.common_filters.util

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.SelectableFilterItem
import ru.gardetra.sbis.common_filters.base.CheckStyle
import ru.gardetra.sbis.common_filters.base.CheckableVm
import ru.gardetra.sbis.common_filters.base.ClickableVm
import ru.gardetra.sbis.common_filters.base.FilterType

/**
 * Each left-content field is filled only when leftContent is the matching subtype. For example,
 * DrawableIcon sets drawable and drawableTint, while icon and placeholder stay 0, imageUrl stays
 * "" and personData stays null. With None, every left-content field keeps its default.
 */
internal fun createCheckableFilterItem(
    type: FilterType,
    uuid: String = type.id.toString(),
    title: String = "",
    checkStyle: CheckStyle = CheckStyle.NONE,
    leftContent: CheckableItemLeftContent = CheckableItemLeftContent.None,
    count: String = "",
    isChecked: Boolean = false,
    onClickAction: Runnable? = null
): CheckableFilterItem {
    // Each takeIf/cast pair tests a single subtype, so a variant never leaks values into another
    // variant's fields. Person supplies personData, the only nullable left-content field.
    return CheckableFilterItem(
        type = type,
        uuid = uuid,
        title = title,
        icon = leftContent.takeIf { it is CheckableItemLeftContent.TextIcon }
            ?.let { (it as CheckableItemLeftContent.TextIcon).icon } ?: 0,
        drawable = leftContent.takeIf { it is CheckableItemLeftContent.DrawableIcon }
            ?.let { (it as CheckableItemLeftContent.DrawableIcon).drawable } ?: 0,
        drawableTint = leftContent.takeIf { it is CheckableItemLeftContent.DrawableIcon }
            ?.let { (it as CheckableItemLeftContent.DrawableIcon).tintColor } ?: 0,
        imageUrl = leftContent.takeIf { it is CheckableItemLeftContent.Image }
            ?.let { (it as CheckableItemLeftContent.Image).url } ?: "",
        placeholder = leftContent.takeIf { it is CheckableItemLeftContent.Image }
            ?.let { (it as CheckableItemLeftContent.Image).placeholder } ?: 0,
        personData = leftContent.takeIf { it is CheckableItemLeftContent.Person }
            ?.let { (it as CheckableItemLeftContent.Person).personData },
        count = count,
        onClickVm = ClickableVm(onClickAction),
        checkableVm = CheckableVm(
            type = checkStyle,
            checked = isChecked
        )
    )
}

/**
 * Only the Image and Person variants change left content. Any other variant leaves imageUrl "",
 * placeholder 0 and personData null. Unlike the checkable variant, it has no check state, and
 * hasArrow and count pass through unchanged.
 */
internal fun createSelectableFilterItem(
    type: FilterType,
    uuid: String = type.id.toString(),
    title: String = "",
    leftContent: SelectableItemLeftContent = SelectableItemLeftContent.None,
    hasArrow: Boolean = false,
    count: String = "",
    onClickAction: Runnable? = null
): SelectableFilterItem {
    // Person's personViewData is stored as personData, so a caller passing Image gets a null
    // personData.
    return SelectableFilterItem(
        type = type,
        uuid = uuid,
        title = title,
        imageUrl = leftContent.takeIf { it is SelectableItemLeftContent.Image }
            ?.let { (it as SelectableItemLeftContent.Image).url } ?: "",
        placeholder = leftContent.takeIf { it is SelectableItemLeftContent.Image }
            ?.let { (it as SelectableItemLeftContent.Image).placeholder } ?: 0,
        personData = leftContent.takeIf { it is SelectableItemLeftContent.Person }
            ?.let { (it as SelectableItemLeftContent.Person).personViewData },
        hasArrow = hasArrow,
        count = count,
        onClickVm = ClickableVm(onClickAction),
    )
}
