package ru.gardetra.sbis.common.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId

/**
 * Правила [NavxId.of]: известный идентификатор даёт раздел, идентификатор вкладки — раздел вкладок, неизвестный — [MissingNavxId]; разделы равны по идентификатору.
 */
class NavxIdTest {

    @Test
    fun `known id gives its section`() {
        assertSame(NavxId.DISK_MY, NavxId.of(NavxId.DISK_MY.id))
        assertEquals(setOf(NavxId.DISK_MY.id), NavxId.DISK_MY.ids)
        assertTrue(NavxId.DISK_MY.matches(NavxId.DISK_MY.id))
    }

    @Test
    fun `a tab's id gives the section of the tabs`() {
        // задачи приложения: в меню пользователя вкладки TASKS_ON_ME и TASKS_FROM_ME, дополнение задач - раздел TASKS
        assertSame(NavxId.TASKS, NavxId.of(NavxId.TASKS_FROM_ME.id))
    }

    @Test
    fun `one section under two names is one section`() {
        // как SbisApplication: раздел сообщений приложения под идентификатором DIALOGS, который регистрирует дополнение
        // сообщений, а главная страница проверяет как COMMUNICATOR
        val own = NavxId.COMMUNICATOR.id
        NavxId.COMMUNICATOR.id = NavxId.DIALOGS.id
        try {
            val section = NavxId.of(NavxId.DIALOGS.id)
            assertEquals(NavxId.DIALOGS, section)
            assertEquals(NavxId.COMMUNICATOR, section)
            assertEquals(NavxId.DIALOGS.hashCode(), NavxId.COMMUNICATOR.hashCode())
        } finally {
            NavxId.COMMUNICATOR.id = own
        }
        // дашборд мотивации - раздел MOTIVATION меню пользователя
        assertEquals(NavxId.MOTIVATION_DASHBOARD, NavxId.of(NavxId.MOTIVATION.id))
    }

    @Test
    fun `unknown id gives MissingNavxId`() {
        val navxId = NavxId.of("no such section", parentId = null)
        assertTrue(navxId is MissingNavxId)
        assertEquals(setOf("no such section"), navxId.ids)
    }
}
