package ru.gardetra.sbis.tasks.impl.addon.main_screen

/**
 * Вспомогательные константы персистентных ID для [NavigationItem.persistentUniqueIdentifier].
 *
 * @see [NavigationItem.persistentUniqueIdentifier]
 */
internal object PersistentUnique {
    /**
     * Вспомогательная аннотация.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Id

    /**
     * Для пункта задач на себя на bnp.
     */
    @Id
    const val ID_ON_ME_ON_BNP = "tasksOnMeOnBnp"

    /**
     * Для пункта задач от себя на bnp.
     */
    @Id
    const val ID_FROM_ME_ON_BNP = "tasksFromMeOnBnp"

    /**
     * Для пункта задач на себя в аккордеоне.
     */
    @Id
    const val ID_ON_ME_ON_ACCORDION = "tasksOnMeOnAccordion"

    /**
     * Для пункта задач от себя в аккордеоне.
     */
    @Id
    const val ID_FROM_ME_ON_ACCORDION = "tasksFromMeOnAccordion"

    /**
     * Для объединенного пункта задач на bnp.
     */
    @Id
    const val ID_ON_BNP_COMBINED = "tasksCombinedOnBnp"
}
