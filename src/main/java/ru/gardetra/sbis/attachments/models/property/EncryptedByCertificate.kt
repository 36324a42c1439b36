package ru.gardetra.sbis.attachments.models.property

import kotlinx.parcelize.Parcelize

/**
 * Информация о шифровании сертификатом.
 *
 * @property canView флаг "может просматривать".
 * @property canDecrypt флаг "может расшифровать".
 * @property participantsCount количество участников.
 */
@Parcelize
data class EncryptedByCertificate(
    override val canView: Boolean,
    override val canDecrypt: Boolean,
    val certificate: String?,
    val participantsCount: Int,
) : EncryptionType()
