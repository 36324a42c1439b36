package ru.gardetra.sbis.version_checker_decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Активатор для активации экрана информации о версиях.
 */
interface VersioningDebugActivator : Feature {

    /**
     * Создание фрагмента для отображения версий.
     */
    fun createVersioningDebugFragment(
        withNavigation: Boolean,
        title: String? = null,
        showToolbar: Boolean = true
    ): Fragment
}
