package ru.gardetra.sbis.verification_decl.lockscreen

import java.util.UUID

/**
 * Сырая информация о сохраненном аккаунте
 */
data class UserRawInfo(
    val uuid: UUID,
    val userId: Int,
    val clientId: Int,
    val name: String,
    val surname: String,
    val photoUrl: String,
    val hasPinCode: Boolean,
    val isStubPhoto: Boolean,
)
