package ru.gardetra.sbis.business_card_decl.model

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackground
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact

/**
 * Визитка.
 *
 * @property businessCardId идентификатор визитки
 * @property createDate дата создания
 * @property title заголовок
 * @property personName имя персоны
 * @property personPosition должность персоны
 * @property photoUrl ссылка на фото персоны
 * @property decoration оформление фото персоны
 * @property snapshotUrl ссылка на снимок визитки
 * @property links ссылки визитки
 * @property pinned визитка закреплена
 * @property style стиль визитки
 * @property background фон визитки
 * @property contacts контакты персоны
 * @property vCard данные vCard
 * @property vCardFilesLink ссылка на файл vCard
 * @property notes текст заметок
 */
@Parcelize
data class BusinessCard(
    val businessCardId: UUID,
    val createDate: Date,
    val title: String,
    val personName: String?,
    val personPosition: String?,
    val photoUrl: String?,
    val decoration: BusinessCardPersonDecoration?,
    val snapshotUrl: String?,
    val links: ArrayList<BusinessCardLink>,
    val pinned: Boolean,
    val style: BusinessCardStyle?,
    val background: BusinessCardBackground,
    val contacts: List<ProfileContact>,
    val vCard: String?,
    val vCardFilesLink: String?,
    val notes: String? = null
) : Parcelable
