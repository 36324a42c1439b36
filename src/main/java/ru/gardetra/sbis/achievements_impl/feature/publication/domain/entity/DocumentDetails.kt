package ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Детали публикации.
 * @property senderCredentials учётные данные отправителя.
 * @property receiversCredentials учётные данные всех получателей.
 * @property receiversDepartment подразделение получателей.
 */
@Parcelize
internal data class DocumentDetails(
    val senderCredentials: PublicationPersonCredentials,
    val receiversCredentials: List<PublicationPersonCredentials>,
    val receiversDepartment: String
) : Parcelable
