package ru.gardetra.sbis.achievements.feature.publication.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Получатель значимого события/сертификата.
 * @param name ФИО получателя.
 * @param photoData аватара сотрудника.
 * @param position должность сотрудника.
 * */
@Parcelize
data class PublicationRecipient(
    val name: String,
    val photoData: PhotoData,
    val position: String
) : Parcelable
