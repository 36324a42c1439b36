package ru.gardetra.sbis.tasks.impl.addon.main_screen

/**
 * Названия для связи счётчика раздела основного меню с бабблом в дереве в [NavigationItem.counterName].
 */
internal object Counter {
    /**
     * Вспомогательная аннотация.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Name

    /**
     * Название счётчика для задач на себя.
     */
    @Name
    const val ON_ME = "tasks"

    /**
     * Название счётчика для задач от себя.
     */
    @Name
    const val FROM_ME = "tasksFromMe"
}
