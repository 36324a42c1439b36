/*
 * Wraps filter settings for the UI and turns every non-default selection into its display name, so
 * the applied filters can be shown as a list, with the employee type before the partner.
 */
package ru.gardetra.sbis.employee.employee_register.features.filter.ui

import android.content.Context

import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings

/**
 * Модель данных UI, представляющая выбранные фильтры.
 */
data class FilterSettingsModel(private val settings: FilterSettings) {

    val filterSettings: FilterSettings
        get() = settings

    fun getFiltersList(context: Context): List<String> {
        // When both the employee type and the partner are at their defaults, no filter is applied
        // and the list is empty.
        if (settings.isDefaultEmployeeTypeSelected && settings.isDefaultPartnerSelected) {
            return emptyList()
        }

        val list = mutableListOf<String>()
        if (!settings.isDefaultEmployeeTypeSelected) {
            list.add(settings.selectedEmployeeType.getTypeName(context))
        }

        if (!settings.isDefaultPartnerSelected) {
            list.add(settings.selectedPartner.getPartnerName(context))
        }

        return list
    }

}
