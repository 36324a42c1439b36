package ru.gardetra.sbis.notification_ui.feature.common.di

import androidx.annotation.IntegerRes
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Константа для поиска/разрешения зависимости. Обозначает режим отображения список/карточка */
const val LIST_MODE = "LIST_MODE"

/**
 * Each key's text equals its own constant name, so keys stay distinct only while the names do.
 */
private const val COMPANY_NAME_VIEW_POOL_CONFIG = "COMPANY_NAME_VIEW_POOL_CONFIG"
private const val COMPANY_NAME_VIEW_POOL = "COMPANY_NAME_VIEW_POOL"
private const val COMPANY_NAME_ITEM_VIEW_FACTORY = "COMPANY_NAME_ITEM_VIEW_FACTORY"
private const val MAX_SHOWN_COMPANY_NUMBER = "MAX_SHOWN_COMPANY_NUMBER"
private const val PROBLEMS_VIEW_POOL_CONFIG = "PROBLEMS_VIEW_POOL_CONFIG"
private const val PROBLEMS_VIEW_POOL = "PROBLEMS_VIEW_POOL"
private const val MAX_SHOWN_PROBLEM_NUMBER = "MAX_SHOWN_PROBLEM_NUMBER"
private const val PROBLEMS_ITEM_VIEW_FACTORY = "PROBLEMS_ITEM_VIEW_FACTORY"
private const val MAX_SHOWN_WORK_SHIFTS_NUMBER = "MAX_SHOWN_WORK_SHIFTS_NUMBER"
private const val MAX_WORK_SHIFTS_ON_SCREEN_NUMBER = "MAX_WORK_SHIFTS_ON_SCREEN_NUMBER"
private const val MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER =
    "MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER"
private const val MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER =
    "MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER"
private const val MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER =
    "MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER"
private const val MAX_SHOWN_DOCUMENTS_NUMBER = "MAX_SHOWN_DOCUMENTS_NUMBER"
private const val MAX_SHOWN_PRODUCTS_NUMBER = "MAX_SHOWN_PRODUCTS_NUMBER"
private const val ARRAY_ATTACHMENT_MAPPER = "ARRAY_ATTACHMENT_MAPPER"

/**
 * Получить параметр из ресурсов в зависимости от режима отображения.
 */
internal fun SbisThemedContext.getResByMode(
    isListMode: Boolean,
    @IntegerRes listRes: Int,
    @IntegerRes cardRes: Int,
) = resources.getInteger(if (isListMode) listRes else cardRes)

/**
 * Получить параметр из ресурсов в режиме списка, иначе значение по умолчанию.
 */
private fun SbisThemedContext.getListResOrDefault(
    isListMode: Boolean,
    @IntegerRes listRes: Int,
    default: Int = 1,
) = if (isListMode) resources.getInteger(listRes) else default
