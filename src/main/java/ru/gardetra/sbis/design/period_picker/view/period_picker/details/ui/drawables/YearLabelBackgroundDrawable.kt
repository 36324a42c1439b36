package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables

import android.content.Context

/**
 * Фон выделения года в строке годов.
 */
internal class YearLabelBackgroundDrawable(context: Context) : QuantumBackgroundDrawable(context)
