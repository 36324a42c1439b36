package ru.gardetra.sbis.design.universal_selection.domain.factory

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Smallest unit of universal-selection screen
 */
internal interface UniversalItem : SelectionItem
