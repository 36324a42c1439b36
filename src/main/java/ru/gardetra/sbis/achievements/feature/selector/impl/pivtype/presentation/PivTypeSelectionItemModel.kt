/*
 * Adds an optional icon address to the base selection display model and keeps equality and hashing
 * in step with it.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.common_views.SearchSpan

/**
 * Модель отображения [PivTypeSelectionItem].
 *
 * @property iconUrl адрес изображения для отображения слева от названия.
 */
internal class PivTypeSelectionItemModel(
    name: String,
    nameHighlights: List<SearchSpan>,
    val iconUrl: String?,
) : PivSelectionItemModel.Selection(name, nameHighlights) {

    /**
     * Two models are equal only when they share the exact class, pass the base equality check and
     * have matching iconUrl values. A null iconUrl matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as PivTypeSelectionItemModel

        return iconUrl == other.iconUrl
    }

    /**
     * Folds iconUrl into the base hash, with null counting as 0, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }
}
