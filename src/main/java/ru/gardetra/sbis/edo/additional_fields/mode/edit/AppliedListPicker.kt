/*
 * Launches the universal selection screen to pick values of an applied-list additional field,
 * identified by the field's type name and kind name plus a single- or multi-selection flag. Only
 * the "department" kind gets a filter config, built from the employee's company type; every other
 * kind passes null. The provider builds the intent, which starts as a new activity under a fixed
 * request key; the function returns nothing.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionUseCase
import ru.gardetra.sbis.edo.additional_fields.EdoAdditionalFieldsPlugin
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData

internal suspend fun showAppliedListPicker(
    fieldRawData: FieldRawData,
    isMultiSelectable: Boolean,
    fragment: Fragment,
    usp: UniversalSelectionProvider
) {
    // Для подразделений выбор ограничивается типом организации сотрудника
    val filterConfig: SelectionFiltersConfig? =
        if (fieldRawData.kindName == "department") {
            // When the setting or its company type is absent, the safe calls pass null instead of
            // a type string.
            RecipientSelectionUseCase.createOrganizationTypeFiltersConfig(
                EdoAdditionalFieldsPlugin.employeeOrganizationTypeProvider.get()
                    .getCompanyTypeSetting()?.companyType?.toString()
            )
        } else {
            null
        }
    val usConfig = UniversalSelectionUseCase.SelectAppliedAddFieldsUseCase(
        fieldRawData.typeName,
        fieldRawData.kindName,
        isMultiSelectable
    )
    val config =
        UniversalSelectionConfig(
            selectAppliedAddFieldsUseCase = usConfig,
            filterConfig = filterConfig,
            requestKey = "applied_list_picker_key"
        )
    // requireContext throws IllegalStateException if the fragment is not attached to a context.
    val context = fragment.requireContext()
    context.startActivity(usp.getUniversalSelectionIntent(context, config))
}
