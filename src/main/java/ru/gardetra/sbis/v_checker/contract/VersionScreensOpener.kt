package ru.gardetra.sbis.v_checker.contract

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Максимально простой класс, предоставляющий нужные фрагменты для обновления.
 */
interface VersionScreensOpener : Feature {
    /**
     * Функция, предоставляющая диалог рекомендации об обновлении.
     */
    fun getRecommendedPanel(): DialogFragment

    /**
     * Функция, предоставляющая необходимый фрагмент в зависимости от типа версии обновления.
     * @param updateType тип версии.
     */
    fun getBlockingFragment(updateType: UpdateType): Fragment
}
