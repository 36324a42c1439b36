package ru.gardetra.sbis.videocall.data.model.member

/**
 * Позволяет переопределить значения в профиле участника
 *
 * @property name        имя участника
 * @property description описание/должность
 * @property photoUrl    аватар участника
 * @SelfDocumented
 */
data class MemberOverride(
        val name: String?,
        val description: String?,
        val photoUrl: String?
)
