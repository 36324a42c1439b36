/*
 * Supplies the Default dispatcher that the Initialize action uses for controller init.
 */
@file:JvmName("StorageUsageExecutorKt")

package ru.gardetra.sbis.storage_usage.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

fun getDefDispatcher(): CoroutineDispatcher {
    return Dispatchers.Default
}
