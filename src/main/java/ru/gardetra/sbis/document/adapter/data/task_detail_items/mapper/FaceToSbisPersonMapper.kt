package ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper

import io.reactivex.functions.Function
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.document.utils.imageUrlFromUuid
import ru.gardetra.sbis.document.utils.uuidFromString
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.task_common.data.Face

/**
 * Маппер преобразования лица с сервера [Face] в данные об лице [SbisPersonViewData]
 * при отображении карточки задачи.
 *
 * @property uuidFromStringMapper лямбда для получения идентификатора лица.
 * @property urlFromUuidMapper лямбда для получения url с изображением лица.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class FaceToSbisPersonMapper(
    private var uuidFromStringMapper: (String) -> UUID,
    private var urlFromUuidMapper: (String) -> String?
) : Function<Face, SbisPersonViewData> {
    /**
     * The injected constructor wires in the default uuid and image url helpers. Other lambdas can
     * be passed through the primary constructor.
     */
    @Inject
    constructor() : this({ stringUUID: String -> uuidFromString(stringUUID) },
        { uuid: String -> imageUrlFromUuid(uuid) })

    override fun apply(face: Face): SbisPersonViewData {
        // An empty uuid is never passed to the mappers. Such a face gets a default
        // SbisPersonViewData, and a mapped face always has UNKNOWN activity status.
        return if (face.uuid.isNotEmpty()) {
            SbisPersonViewData(uuidFromStringMapper(face.uuid), urlFromUuidMapper(face.uuid), ActivityStatus.UNKNOWN)
        } else {
            SbisPersonViewData()
        }
    }

}
