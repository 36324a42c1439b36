package ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Учётные данные для публикации.
 * @property personData кадровые данные работника.
 * @property personCredentials краткие ФИО работника.
 * @property personPost должность работника.
 */
@Parcelize
internal data class PublicationPersonCredentials(
    val personData: PhotoData,
    val personCredentials: String,
    val personPost: String
) : Parcelable
