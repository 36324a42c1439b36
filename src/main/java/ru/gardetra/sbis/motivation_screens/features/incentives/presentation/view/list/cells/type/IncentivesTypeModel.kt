/*
 * Holds the single title string shown by a type row.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.type

data class IncentivesTypeModel(
    val title: String
)
