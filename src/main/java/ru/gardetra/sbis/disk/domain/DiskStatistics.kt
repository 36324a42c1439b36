/*
 * Sends Disk usage analytics. Each public on* method first checks isEnabled. If it is true, the
 * method logs the action through Timber under the tag "DiskStatistics". It then reports a
 * StatisticEvent of functional name, context and action to StatisticService. onParamsChanged picks
 * which event, if any, to send from the runtime type of the list parameters.
 */
package ru.gardetra.sbis.disk.domain

import java.util.UUID
import timber.log.Timber
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskRootParams
import ru.gardetra.sbis.disk.diskmain.ui.registry.DiskListRegistryParams
import ru.gardetra.sbis.disk.domain.model.DiskRoot
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Реализация аналитики для модуля "СБИС Диск".
 */
internal object DiskStatistics {

    /**
     * This is a process-wide switch on the singleton. When it is false, every public method
     * returns before logging or reporting, and setting it affects all callers.
     */
    var isEnabled = true
        get() = field

    /**
     * Every event uses this functional name. The other constants pair up as context and action.
     */
    const val STATISTICS_DISK_FUNCTIONAL = "СБИС Диск"
    const val STATISTICS_DISK_OPEN_ROOT_MY_ACTION = "Работают в Дисках сотрудников"
    const val STATISTICS_DISK_OPEN_ROOT_COMPANY_ACTION = "Работают в Диске компании"
    const val STATISTICS_DISK_OPEN_ROOT_CONTEXT = "Работают в Диске"
    const val STATISTICS_DISK_SEARCH_ACTION = "По всему Диску"
    const val STATISTICS_DISK_SEARCH_CONTEXT = "Используют поиск"
    const val STATISTICS_DISK_ADD_TO_FAVORITES_ACTION = "Отмечают избранными файл или папку"
    const val STATISTICS_DISK_FAVORITES_CONTEXT = "Пользуются избранными файлами и папками"
    const val STATISTICS_DISK_OPEN_FAVORITES_ACTION = "Открывают файл или папку из Избранных"
    const val STATISTICS_DISK_ADD_FILES_CONTEXT = "Работают с файлами"
    const val STATISTICS_DISK_ADD_FILES_ACTION = "Создают файлы"
    const val STATISTICS_DISK_CREATE_FOLDER_CONTEXT = "Работают с папками"
    const val STATISTICS_DISK_CREATE_FOLDER_ACTION = "Создают папки"

    private fun logStatistics(message: String?) {
        Timber.tag("DiskStatistics").d(message)
    }

    /**
     * Only the cloud ids "mydocs" and "commondocs" choose an action. For example, "commondocs"
     * sends the company action under the open-root context. Any other root returns without
     * logging.
     */
    private fun onOpenRoot(root: DiskRoot) {
        val action: String?
        when (root.cloudId) {
            "mydocs" -> action = STATISTICS_DISK_OPEN_ROOT_MY_ACTION
            "commondocs" -> action = STATISTICS_DISK_OPEN_ROOT_COMPANY_ACTION
            else -> return
        }
        logStatistics(action)
        StatisticService.report(
            StatisticEvent(
                STATISTICS_DISK_FUNCTIONAL,
                STATISTICS_DISK_OPEN_ROOT_CONTEXT,
                action
            )
        )
    }

    private fun onSearch() {
        logStatistics(STATISTICS_DISK_SEARCH_ACTION)
        StatisticService.report(
            StatisticEvent(
                STATISTICS_DISK_FUNCTIONAL,
                STATISTICS_DISK_SEARCH_CONTEXT,
                STATISTICS_DISK_SEARCH_ACTION
            )
        )
    }

    fun onParamsChanged(diskParams: DiskListParams?) {
        if (!isEnabled) return

        // The type checks run in order, so the first match wins. A null argument matches none of
        // them and sends nothing.
        if (diskParams is DiskRootParams) {
            onOpenRoot(diskParams.root)
        } else if (diskParams is DiskListRegistryParams) {
            // Registry parameters without a root send nothing.
            diskParams.root?.let { onOpenRoot(it) }
        } else if (diskParams is DiskQuickAccessParams) {
            // A search counts only for a non-blank query. A null filter, or a query like "  ",
            // sends nothing. A query like "doc" sends one event on each params change.
            if (!diskParams.searchFilter?.query.isNullOrBlank())
                onSearch()
        }
    }

    fun onAddToFavorite() {
        if (!isEnabled) return

        logStatistics(STATISTICS_DISK_ADD_TO_FAVORITES_ACTION)
        StatisticService.report(
            StatisticEvent(
                STATISTICS_DISK_FUNCTIONAL,
                STATISTICS_DISK_FAVORITES_CONTEXT,
                STATISTICS_DISK_ADD_TO_FAVORITES_ACTION
            )
        )
    }

    fun onAttachFiles() {
        if (!isEnabled) return

        logStatistics(STATISTICS_DISK_ADD_FILES_ACTION)
        StatisticService.report(
            StatisticEvent(
                STATISTICS_DISK_FUNCTIONAL,
                STATISTICS_DISK_ADD_FILES_CONTEXT,
                STATISTICS_DISK_ADD_FILES_ACTION
            )
        )
    }

    fun onCreateFolder() {
        if (!isEnabled) return

        logStatistics(STATISTICS_DISK_CREATE_FOLDER_ACTION)
        StatisticService.report(
            StatisticEvent(
                STATISTICS_DISK_FUNCTIONAL,
                STATISTICS_DISK_CREATE_FOLDER_CONTEXT,
                STATISTICS_DISK_CREATE_FOLDER_ACTION
            )
        )
    }

    fun onOpenFile(parentUuid: UUID?) {
        if (!isEnabled) return

        // Only files whose parent equals the favorites UUID are reported. A null parentUuid never
        // matches.
        if (parentUuid == STATISTICS_DISK_CLOUD_ID_FAVORITES) {
            logStatistics(STATISTICS_DISK_OPEN_FAVORITES_ACTION)
            StatisticService.report(
                StatisticEvent(
                    STATISTICS_DISK_FUNCTIONAL,
                    STATISTICS_DISK_FAVORITES_CONTEXT,
                    STATISTICS_DISK_OPEN_FAVORITES_ACTION
                )
            )
        }
    }

    /**
     * This is the favorites parent id that onOpenFile compares against. It is set when the object
     * is initialized, before any outside call reaches a method.
     */
    private val STATISTICS_DISK_CLOUD_ID_FAVORITES = UUID(0, 4)
}
