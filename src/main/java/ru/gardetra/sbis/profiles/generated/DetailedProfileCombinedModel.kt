package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * @className: DetailedProfileCombinedModel
 * @description: Обобщенные данные для расширенной карточки профиля
 */
@Keep
data class DetailedProfileCombinedModel(
    /**
     * Обобщенные данные
     */
    var person: PersonModel = PersonModel(),
    /**
     * Информация об основной должности персоны
     */
    var mainPosition: PersonMainPositionModel = PersonMainPositionModel(),
    /**
     * Дополнительная информация о персоне
     */
    var details: PersonDetailedModel = PersonDetailedModel(),
    /**
     * Информация о контактах
     */
    var personContacts: ArrayList<PersonContactModel> = ArrayList(),
    /**
     * Дополнительная информация о социальных сетях
     */
    var personSocialNetworks: ArrayList<PersonSocialNetworkModel> = ArrayList()
)
