package ru.gardetra.sbis.design.selection.ui.contract

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Строки компонента выбора, которые задаёт его владелец.
 *
 * @property multiSelectionPanelSelectedCountFemale строка панели множественного выбора о числе
 * выбранных записей (0 - строка по умолчанию).
 */
data class SelectorStrings(
    @StringRes val multiSelectionPanelSelectedCountFemale: Int = 0
) : Serializable
