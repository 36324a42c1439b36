package ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Базовый делегат для настройки поведения фича хоста для диалоговых фрагментов
 *
 * @param dialogTag тэг диалога, в который передается результат
 */
abstract class DialogFeatureHostDelegate(
    dialogTag: String,
    override val resultKeys: ResultKeys = ResultKeys("", ""),
    override val fragmentOpenArgs: FragmentOpenArgs = FragmentOpenArgs()
) : MotivationFeatureHostDelegate {

    /**
     * Wraps the single constructor tag, so dialogTags always has exactly one entry.
     */
    override val dialogTags = listOf(dialogTag)
}
