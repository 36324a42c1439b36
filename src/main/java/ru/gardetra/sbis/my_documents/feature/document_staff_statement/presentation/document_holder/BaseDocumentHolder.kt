package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel

/**
 * Создаёт глубокую копию [AdditionalItemsModels] через преобразование в модель контроллера и обратно.
 */
internal fun AdditionalItemsModels.deepCopy(): AdditionalItemsModels {
	// Both converters must keep every field, or the copy loses data.
	val controllerModel = toControllerModel()
	return controllerModel.toUIModel()
}
