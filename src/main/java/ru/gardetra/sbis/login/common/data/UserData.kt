package ru.gardetra.sbis.login.common.data

/**
 * Данные пользователя, сохраняемые в системный аккаунт (в виде json).
 */
data class UserData(
    val sessionToken: String,
    val login: String,
    val userId: Int,
    val personId: String,
    val isPhysical: Boolean,
    val workPosition: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val clientId: Int,
    val clientName: String,
    val id: String,
    val photoUrl: String?,
    val phone: String?,
    val email: String?,
    val isGuest: Boolean,
    val isDemo: Boolean
)
