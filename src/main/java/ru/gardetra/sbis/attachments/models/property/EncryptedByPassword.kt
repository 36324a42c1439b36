package ru.gardetra.sbis.attachments.models.property

import kotlinx.parcelize.Parcelize

/**
 * Информация о шифровании паролем.
 *
 * @property canView флаг "может просматривать".
 * @property canDecrypt флаг "может расшифровать".
 */
@Parcelize
data class EncryptedByPassword(
    override val canView: Boolean,
    override val canDecrypt: Boolean,
) : EncryptionType()
