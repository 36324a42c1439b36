/*
 * Holds one option row for a list: the option plus a title and description, given either as ready
 * text or as string resource ids, and marker flags. It is parcelable so it can travel inside an
 * OptionsFragmentConfig, and comparable so the list can tell a moved row from a changed one.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.options

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Only one of the text or resource-id pairs is meant to be filled; OptionsContentFragment turns
 * the ids into text before a row is shown.
 */
@Parcelize
data class CertificateEntityOptionItemData(
    val option: Option,
    val title: String?,
    val description: String?,
    @StringRes val titleResId: Int?,
    @StringRes val descriptionResId: Int?,
    val areMarkersEnabled: Boolean = false,
    val isMarked: Boolean = false
) : Parcelable, ComparableItem<CertificateEntityOptionItemData> {

    /**
     * Text form: both resource ids are null, so the given strings are shown as they are.
     */
    constructor(
        option: Option,
        title: String,
        description: String? = null,
        areMarkersEnabled: Boolean = false,
        isMarked: Boolean = false
    ) : this(
        option = option,
        title = title,
        description = description,
        areMarkersEnabled = areMarkersEnabled,
        isMarked = isMarked,
        descriptionResId = null,
        titleResId = null
    )

    /**
     * Resource form: title and description stay null until the fragment copies the item with
     * getString results.
     */
    constructor(
        option: Option,
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int? = null,
        areMarkersEnabled: Boolean = false,
        isMarked: Boolean = false
    ) : this(
        option = option,
        titleResId = titleResId,
        descriptionResId = descriptionResId,
        areMarkersEnabled = areMarkersEnabled,
        isMarked = isMarked,
        title = null,
        description = null
    )

    /**
     * Identity rests on option alone, so two rows with equal options count as the same list item.
     */
    override fun areTheSame(otherItem: CertificateEntityOptionItemData): Boolean =
        option == otherItem.option

    /**
     * Decides whether a row with the same identity must be rebound, comparing text, resource ids
     * and the mark state.
     */
    override fun hasTheSameContent(otherItem: CertificateEntityOptionItemData): Boolean =
        option == otherItem.option
                && title == otherItem.title
                && description == otherItem.description
                && titleResId == otherItem.titleResId
                && descriptionResId == otherItem.descriptionResId
                && isMarked == otherItem.isMarked
}
