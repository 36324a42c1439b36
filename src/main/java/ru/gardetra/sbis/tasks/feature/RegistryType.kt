package ru.gardetra.sbis.tasks.feature

/**
 * Тип реестра задач.
 */
enum class RegistryType {
    /**
     * Задачи на мне.
     */
    ON_ME,

    /**
     * Задачи от меня.
     */
    FROM_ME
}
