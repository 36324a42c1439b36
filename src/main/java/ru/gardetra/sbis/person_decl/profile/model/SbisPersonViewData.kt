package ru.gardetra.sbis.person_decl.profile.model

import java.io.Serializable
import java.util.UUID

/**
 * Данные для отображения персоны (фото, статус активности, заглушка с инициалами).
 *
 * @property uuid идентификатор персоны
 * @property photoUrl ссылка на фото
 * @property activityStatus статус активности
 * @property initialsStubData данные заглушки с инициалами
 */
class SbisPersonViewData @JvmOverloads constructor(
    var uuid: UUID? = null,
    var photoUrl: String? = null,
    var activityStatus: ActivityStatus? = null,
    var initialsStubData: SbisPersonViewInitialsStubData? = null
) : Serializable {

    /** Тип фото. */
    var photoDataType: SbisPersonViewPhotoDataType = SbisPersonViewPhotoDataType.PERSON

    companion object {

        /** Данные логотипа компании [uuid] по ссылке [photoUrl]. */
        @JvmStatic
        fun createCompanyData(uuid: UUID?, photoUrl: String?): SbisPersonViewData =
            SbisPersonViewData(uuid, photoUrl).apply { photoDataType = SbisPersonViewPhotoDataType.COMPANY }
    }
}
