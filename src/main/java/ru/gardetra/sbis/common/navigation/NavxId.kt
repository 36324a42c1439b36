package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Навигационные идентификаторы разделов приложения.
 * Идентификатор [id] раздела — имя константы; приложение может заменить его (как COMMUNICATOR на id DIALOGS).
 * Разделы равны, если равны их идентификаторы: один раздел под двумя именами остаётся одним разделом.
 */
class NavxId private constructor(
    /** Имя раздела. */
    private val name: String
) : NavxIdDecl {

    /** Навигационный идентификатор раздела. */
    var id: String = name

    override val ids: Set<String>
        get() = setOf(id)

    override val forceEnabled: Boolean = false

    override fun matches(id: String): Boolean = this.id == id

    override fun equals(other: Any?): Boolean = other is NavxId && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name

    companion object {

        /** Все разделы в порядке объявления. */
        private val all = mutableListOf<NavxId>()

        private fun entry(name: String) = NavxId(name).also { all += it }

        @JvmField val ROOT = entry("ROOT")
        @JvmField val MAIN_PAGE = entry("MAIN_PAGE")
        @JvmField val MY_DOCUMENTS = entry("MY_DOCUMENTS")
        @JvmField val TASKS = entry("TASKS")
        @JvmField val TASKS_ON_ME = entry("TASKS_ON_ME")
        @JvmField val TASKS_FROM_ME = entry("TASKS_FROM_ME")
        @JvmField val APPROVE = entry("APPROVE")
        @JvmField val MOTIVATION = entry("MOTIVATION")
        @JvmField val MOTIVATION_DASHBOARD = entry("MOTIVATION_DASHBOARD")
        @JvmField val MOTIVATION_SALARY = entry("MOTIVATION_SALARY")
        @JvmField val MOTIVATION_INCENTIVE = entry("MOTIVATION_INCENTIVE")
        @JvmField val MOTIVATION_PAY = entry("MOTIVATION_PAY")
        @JvmField val COMMUNICATOR = entry("COMMUNICATOR")
        @JvmField val DIALOGS = entry("DIALOGS")
        @JvmField val CHATS = entry("CHATS")
        @JvmField val MAIL = entry("MAIL")
        @JvmField val SUPPORT = entry("SUPPORT")
        @JvmField val CALENDAR = entry("CALENDAR")
        @JvmField val CALENDAR_MAIN = entry("CALENDAR_MAIN")
        @JvmField val CALENDAR_MY_DOCS = entry("CALENDAR_MY_DOCS")
        @JvmField val CALENDAR_ACTIVITY = entry("CALENDAR_ACTIVITY")
        @JvmField val CALENDAR_SCHEDULE = entry("CALENDAR_SCHEDULE")
        @JvmField val MY_VACATIONS = entry("MY_VACATIONS")
        @JvmField val NEWS = entry("NEWS")
        @JvmField val NOTIFICATIONS = entry("NOTIFICATIONS")
        @JvmField val EMPLOYEES = entry("EMPLOYEES")
        @JvmField val STAFF = entry("STAFF")
        @JvmField val CONTACTS = entry("CONTACTS")
        @JvmField val DISK = entry("DISK")
        @JvmField val DISK_MY = entry("DISK_MY")
        @JvmField val DISK_COMMON = entry("DISK_COMMON")
        @JvmField val DISK_BUFFER = entry("DISK_BUFFER")
        @JvmField val KNOWLEDGE = entry("KNOWLEDGE")
        @JvmField val WIKI = entry("WIKI")
        @JvmField val FAVORITES_WIKI = entry("FAVORITES_WIKI")
        @JvmField val INSTRUCTIONS = entry("INSTRUCTIONS")
        @JvmField val CASHBOX = entry("CASHBOX")
        @JvmField val CASHBOX_SALE = entry("CASHBOX_SALE")
        @JvmField val PRESTO_CASHBOX = entry("PRESTO_CASHBOX")
        @JvmField val PRESTO_CASHBOX_SALE = entry("PRESTO_CASHBOX_SALE")
        @JvmField val SETTINGS = entry("SETTINGS")

        /**
         * Раздел с идентификатором [id]; для неизвестного идентификатора — [MissingNavxId].
         *
         * @param parentId идентификатор родительского элемента меню, если он есть.
         */
        @JvmStatic
        @JvmOverloads
        fun of(id: String, @Suppress("UNUSED_PARAMETER") parentId: String? = null): NavxIdDecl =
            all.firstOrNull { it.matches(id) } ?: MissingNavxId(id)
    }
}
