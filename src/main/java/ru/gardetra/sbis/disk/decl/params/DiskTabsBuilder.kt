package ru.gardetra.sbis.disk.decl.params

import androidx.annotation.StringRes

/**
 * Построитель набора вкладок экрана диска и выбранной вкладки.
 */
interface DiskTabsBuilder {

    /** Выбрать вкладку буфера. */
    fun activeBuffer(): DiskTabsBuilder

    /** Выбрать вкладку документов компании. */
    fun activeCompanyDocuments(): DiskTabsBuilder

    /** Выбрать последнюю открытую вкладку. */
    fun activeLastSelected(): DiskTabsBuilder

    /** Выбрать вкладку "Мои документы". */
    fun activeMyDocuments(): DiskTabsBuilder

    /** Добавить все вкладки. */
    fun all(): DiskTabsBuilder

    /** Добавить вкладку буфера с заголовком [titleResId]. */
    fun buffer(@StringRes titleResId: Int? = null): DiskTabsBuilder

    /** Добавить вкладку документов компании с заголовком [titleResId]. */
    fun companyDocuments(@StringRes titleResId: Int? = null): DiskTabsBuilder

    /** Добавить вкладку "Мои документы" с заголовком [titleResId]. */
    fun myDocuments(@StringRes titleResId: Int? = null): DiskTabsBuilder

    /** Добавить вкладку [tab] и выбрать её, если она активна. */
    fun openTab(tab: TabInfo): DiskTabsBuilder
}
