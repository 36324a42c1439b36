package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Системные разрешения, которые запрашивает страница онбординга.
 */
data class SystemPermissions(
    val permissions: List<String> = emptyList()
) {
    internal companion object {
        val EMPTY = SystemPermissions()
    }
}
