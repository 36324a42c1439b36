package ru.gardetra.sbis.common.feature

import android.content.ContentResolver
import android.content.SharedPreferences
import android.content.res.AssetManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Системные сервисы Android, доступные модулям.
 */
class AndroidSystem(
    val contentResolver: ContentResolver,
    val assetManager: AssetManager,
    val sharedPreferences: SharedPreferences
) : Feature
