package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Навигационные идентификаторы разделов приложения.
 * Идентификатор [id] раздела — имя константы; приложение может заменить его (как COMMUNICATOR на id DIALOGS).
 * Разделы равны, если равны их идентификаторы: один раздел под двумя именами остаётся одним разделом.
 * Раздел из вкладок отвечает и на идентификаторы вкладок (задачи — на TASKS_ON_ME и TASKS_FROM_ME).
 */
class NavxId private constructor(
    /** Имя раздела. */
    private val name: String,
    /** Идентификаторы вкладок раздела. */
    private val tabIds: Set<String>
) : NavxIdDecl {

    /** Навигационный идентификатор раздела. */
    var id: String = name

    override val ids: Set<String>
        get() = setOf(id) + tabIds

    override val forceEnabled: Boolean = false

    override fun matches(id: String): Boolean = id in ids

    override fun equals(other: Any?): Boolean = other is NavxId && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name

    companion object {

        /** Все разделы в порядке объявления. */
        private val all = mutableListOf<NavxId>()

        private fun entry(name: String, vararg tabIds: String) = NavxId(name, tabIds.toSet()).also { all += it }

        @JvmField val ROOT = entry("ROOT")
        @JvmField val MAIN_PAGE = entry("MAIN_PAGE")
        @JvmField val MY_DOCUMENTS = entry("MY_DOCUMENTS")
        @JvmField val TASKS = entry("TASKS", "TASKS_ON_ME", "TASKS_FROM_ME")
        @JvmField val TASKS_ON_ME = entry("TASKS_ON_ME")
        @JvmField val TASKS_FROM_ME = entry("TASKS_FROM_ME")
        @JvmField val APPROVE = entry("APPROVE")
        @JvmField val MOTIVATION = entry("MOTIVATION")
        /** Дашборд мотивации: раздел мотивации. */
        @JvmField val MOTIVATION_DASHBOARD = entry("MOTIVATION_DASHBOARD").apply { id = MOTIVATION.id }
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
         * Первый по порядку объявления раздел, отвечающий на [id]; для неизвестного идентификатора — [MissingNavxId].
         *
         * @param parentId идентификатор родительского элемента меню, если он есть.
         */
        @JvmStatic
        @JvmOverloads
        fun of(id: String, @Suppress("UNUSED_PARAMETER") parentId: String? = null): NavxIdDecl =
            all.firstOrNull { it.matches(id) } ?: MissingNavxId(id)
    }
}
