package ru.gardetra.sbis.my_profile.features.host

/**
 * Тэг подробной карточки профиля.
 */
private const val DETAIL_PROFILE_TAG: String = "DETAIL_PROFILE_TAG"
