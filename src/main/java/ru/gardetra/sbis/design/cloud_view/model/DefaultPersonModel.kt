package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Реализация данных автора сообщения [PersonModel].
 *
 * @param cloudSenderViewData данные фотографии отправителя
 * @param authorName имя автора
 */
data class DefaultPersonModel(
    val cloudSenderViewData: PhotoData,
    val authorName: String
) : PersonModel {

    override val personData: PhotoData
        get() = cloudSenderViewData

    override val name: String
        get() = authorName
}
