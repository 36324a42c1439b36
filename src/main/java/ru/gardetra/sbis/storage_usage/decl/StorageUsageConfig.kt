package ru.gardetra.sbis.storage_usage.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Объект конфигурации экрана использования данных.
 *
 * @property navBackButtonEnabled флаг возможности отображения кнопки возврата в экране использования данных
 */
@Parcelize
data class StorageUsageConfig(val navBackButtonEnabled: Boolean = true) : Parcelable
