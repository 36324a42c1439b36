package ru.gardetra.sbis.profile_service.models.person_card

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialNetworkType

/**
 * Модель данных для отображения по соцсети.
 *
 * @property type тип соцсети.
 * @property profileName имя профиля в соцсети.
 * @property url адрес целевой страницы в соцсети.
 */
@Parcelize
data class ProfileSocialNetwork(
    /** Тип соцсети. */
    val type: SocialNetworkType?,
    /** Имя профиля в соцсети. */
    val profileName: String,
    /** Адрес целевой страницы в соцсети. */
    val url: String
) : Parcelable
