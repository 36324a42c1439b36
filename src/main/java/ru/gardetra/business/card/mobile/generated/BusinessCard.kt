package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.offline.theming.generated.Background
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Идентификационная карточка пользователя
 *
 * @property id идентификатор карточки.
 * @property createdTs дата создания карточки.
 * @property title название карточки.
 * @property personName имя владельца карточки.
 * @property personRole должность.
 * @property personPhoto ID фото профиля.
 * @property photoDecoration декорация на фото профиля.
 * @property snapshotUrl ссылка для скачивания фото.

 * @property links ссылки на профили в соцсетях.
 * @property pinned флаг, указывающий, что карточка показана на главном экране
 * @property style стиль карточки.

 * @property background фон.
 * @property contacts контактные данные.
 * @property vCard визитка
 * @property vCardLink ссылка на визитку

 */
@Keep
data class BusinessCard(
    var id: UUID = UUID(0,0),
    var createdTs: Date = Date(),
    var title: String = "",
    var personName: String? = null,
    var personRole: String? = null,
    var personPhoto: String? = null,
    var photoDecoration: PersonDecoration? = null,
    var snapshotUrl: String? = null,
    var links: ArrayList<BusinessCardLink> = ArrayList(),
    var pinned: Boolean = false,
    var style: BusinessCardStyle? = null,
    var background: Background = Background(),
    var contacts: ArrayList<PersonContactModel> = ArrayList(),
    var vCard: String? = null,
    var vCardLink: String? = null) {
}
