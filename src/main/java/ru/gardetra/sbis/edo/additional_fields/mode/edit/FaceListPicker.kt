/*
 * Opens the faces selection through the given component, in the fragment's child fragment manager,
 * to pick persons or contractors for an additional field. The list type decides both the selection
 * type (document executors for Person, contractors for Contractor) and the filter: only Person
 * gets an employee-organization-type filter built from the company type setting. The current faces
 * are passed as the preselected ones.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.EdoAdditionalFieldsPlugin
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import java.util.UUID

internal suspend fun showFaceListPicker(
    listType: FaceListType,
    component: EdoFacesSelectionComponent,
    fragment: Fragment,
    isMultiSelectable: Boolean,
    currentValue: List<DocFace>,
    fieldId: UUID,
) {
    // This when has no else branch, so it must cover every FaceListType value, as must the type
    // mapping below.
    val filterConfig: SelectionFiltersConfig? = when (listType) {
        FaceListType.Person -> RecipientSelectionUseCase.createEmployeeOrganizationTypeFiltersConfig(
            EdoAdditionalFieldsPlugin.employeeOrganizationTypeProvider.get()
                .getCompanyTypeSetting()?.companyType?.toString()
        )
        FaceListType.Contractor -> null
    }
    // The parent request key is the field id string only on tablets; on phones it is null.
    component.start(
        fragment.childFragmentManager,
        EdoFacesSelectionConfig(
            type = when (listType) {
                FaceListType.Person -> EdoFacesSelectionType.DocumentExecutors()
                FaceListType.Contractor -> EdoFacesSelectionType.Contractors()
            },
            multiSelection = isMultiSelectable,
            selectedFaces = currentValue,
            parentRequestKey = if (fragment.isTablet()) fieldId.toString() else null,
            filterConfig = filterConfig,
        )
    )
}
