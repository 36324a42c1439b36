/*
 * Extensions that turn storage statistics into display values.
 */
@file:JvmName("StorageUsageDataKt")

package ru.gardetra.sbis.storage_usage.store

import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageItem
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageStat

/**
 * Null text becomes an empty string, and a null percent becomes 0f.
 */
internal val StorageUsageStat.cacheSizeMessage get() = memoryUsageText ?: ""

internal val StorageUsageStat.cacheSizePercent get() = deviceUsagePercent?.toFloat() ?: 0f

/**
 * The id is the content type's ordinal as text, so ordinal 2 gives "2".
 */
internal val StorageUsageItem.id get() = type.ordinal.toString()

internal val StorageUsageItem.valueMb get() = usageAmountMb.toFloat()
