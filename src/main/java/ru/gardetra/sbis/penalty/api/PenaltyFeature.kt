package ru.gardetra.sbis.penalty.api

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для открытия приложения "Штрафы со слежки"
 */
interface PenaltyFeature : Feature {
    /**
     * Возвращает фрагмент приложения "Штрафы со слежки"
     *
     * @param inputParams - входящие параметры для открытия карты
     *
     * @return фрагмент
     */
    fun createFragment(inputParams: PenaltyInputParams): Fragment

    /**
     * Возвращает интент на запуск Activity приложения "Штрафы со слежки"
     *
     * @param context - контекст
     * @param inputParams - входящие параметры для открытия карты
     *
     * @return интент на запуск
     */
    fun createIntent(context: Context, inputParams: PenaltyInputParams): Intent
}
