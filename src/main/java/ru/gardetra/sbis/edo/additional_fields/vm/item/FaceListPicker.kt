package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType

/**
 * Сервис для редактирования списка лиц.
 */
internal interface FaceListPicker {

    /**
     * Событие выбора списка лиц.
     */
    val faceListPickedEvent: Flow<FaceListPickedEvent>

    /**
     * Метод открытия списка лиц.
     *
     * @param fieldId ID поля.
     * @param faces Список лиц.
     * @param type Тип поля.
     * @param multiple Настройка множественного выбора.
     */
    fun showFaceListPicker(
        fieldId: UUID,
        faces: List<DocFace>,
        type: FaceListType,
        multiple: Boolean
    )
}
