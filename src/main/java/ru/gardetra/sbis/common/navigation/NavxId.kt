package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Навигационные идентификаторы разделов приложения.
 * Идентификатор [id] раздела — имя константы; приложение может заменить его (как COMMUNICATOR на id DIALOGS).
 */
enum class NavxId : NavxIdDecl {
    ROOT,
    MAIN_PAGE,
    MY_DOCUMENTS,
    TASKS,
    TASKS_ON_ME,
    TASKS_FROM_ME,
    APPROVE,
    MOTIVATION,
    MOTIVATION_DASHBOARD,
    MOTIVATION_SALARY,
    MOTIVATION_INCENTIVE,
    MOTIVATION_PAY,
    COMMUNICATOR,
    DIALOGS,
    CHATS,
    MAIL,
    SUPPORT,
    CALENDAR,
    CALENDAR_MAIN,
    CALENDAR_MY_DOCS,
    CALENDAR_ACTIVITY,
    CALENDAR_SCHEDULE,
    MY_VACATIONS,
    NEWS,
    NOTIFICATIONS,
    EMPLOYEES,
    STAFF,
    CONTACTS,
    DISK,
    DISK_MY,
    DISK_COMMON,
    DISK_BUFFER,
    KNOWLEDGE,
    WIKI,
    FAVORITES_WIKI,
    INSTRUCTIONS,
    CASHBOX,
    CASHBOX_SALE,
    PRESTO_CASHBOX,
    PRESTO_CASHBOX_SALE,
    SETTINGS;

    /** Навигационный идентификатор раздела. */
    var id: String = name

    override val ids: Set<String>
        get() = setOf(id)

    override val forceEnabled: Boolean = false

    override fun matches(id: String): Boolean = this.id == id

    companion object {

        /**
         * Раздел с идентификатором [id] (прежде всего тот, чей это собственный идентификатор, а не присвоенный
         * приложением, как DIALOGS, а не COMMUNICATOR); для неизвестного идентификатора — [MissingNavxId].
         *
         * @param parentId идентификатор родительского элемента меню, если он есть.
         */
        @JvmStatic
        @JvmOverloads
        fun of(id: String, @Suppress("UNUSED_PARAMETER") parentId: String? = null): NavxIdDecl =
            entries.filter { it.matches(id) }.let { found -> found.firstOrNull { it.name == id } ?: found.firstOrNull() }
                ?: MissingNavxId(id)
    }
}
