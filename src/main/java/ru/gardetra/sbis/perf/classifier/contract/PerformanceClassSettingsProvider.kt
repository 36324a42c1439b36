package ru.gardetra.sbis.perf.classifier.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API плагина определения класса производительности, предоставляющий фрагмент настроек
 * плагина определения класса производительности.
 */
interface PerformanceClassSettingsProvider : Feature {
    /**
     * Возвращает фрагмент для модификации пользователем настроек эвристик системы расчета класса производительности.
     * @param withNavigation - флаг, определяющий, требуется ли навигация на экране настроек
     * @param showToolbar - флаг, определяющий, требуется ли показывать тулбар на экране настроек
     */
    fun getPerformanceClassSettingsFragment(withNavigation: Boolean, showToolbar: Boolean = true): Fragment
}
