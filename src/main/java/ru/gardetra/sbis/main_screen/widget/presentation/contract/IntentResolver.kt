package ru.gardetra.sbis.main_screen.widget.presentation.contract

import android.content.Intent
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension

/** Резолвер (обработчик) намерений, поступающих в экран. */
interface IntentResolver {

    /**
     * Метод для обработки [Intent], обращающихся к экрану.
     * Возвращает результат обработки или null, если намерение не удалось обработать.
     */
    fun resolveIntent(intent: Intent): IntentHandleExtension.ResolutionResult?
}
