package ru.gardetra.sbis.design.folders.support.utils

import android.os.Bundle

private const val VIEW_MODEL_KEY = "FOLDERS_VIEW_MODEL_KEY"

/**
 * Сохранить ключ вью-модели папок [key] в аргументы.
 */
fun Bundle.setViewModelKey(key: String?) {
    putString(VIEW_MODEL_KEY, key)
}

/**
 * Ключ вью-модели папок из аргументов.
 */
fun Bundle.getViewModelKey(): String? = getString(VIEW_MODEL_KEY)
