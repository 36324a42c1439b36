package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Может ли пользователь сменить фото: право на карточке [canEditPhoto] и разрешение конфигурации
 * (для физлица — своё).
 */
internal fun ProfileConfiguration.canUserChangePhoto(isPhysic: Boolean, canEditPhoto: Boolean): Boolean =
    canEditPhoto && cardCredentialsConfiguration?.let { if (isPhysic) it.canPhysicEditPhoto else it.canEditPhoto } == true

/**
 * Может ли пользователь удалить фото: право на карточке [canEditPhoto] и разрешение конфигурации
 * (для физлица — своё).
 */
internal fun ProfileConfiguration.canUserDeletePhoto(isPhysic: Boolean, canEditPhoto: Boolean): Boolean =
    canEditPhoto && cardCredentialsConfiguration?.let { if (isPhysic) it.canPhysicDeletePhoto else it.canDeletePhoto } == true

/** Может ли пользователь изменить ФИО (для физлица — своё разрешение). */
internal fun ProfileConfiguration.canUserChangeCredentials(isPhysic: Boolean): Boolean =
    cardCredentialsConfiguration?.let { if (isPhysic) it.canPhysicChangeCredentials else it.canChangeCredentials } == true

/** Доступно ли копирование ссылки на профиль. */
internal val ProfileConfiguration.isCanCopyLink: Boolean
    get() = cardCredentialsConfiguration?.canCopyLink == true
