package ru.gardetra.sbis.recorder.decl

import android.app.Activity
import android.content.Context
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик зависимостей представления записи.
 */
interface RecorderViewDependencyProvider : Feature {

    /**
     * Зависимости записи для экрана [activity]; null - запись недоступна.
     */
    fun getRecorderViewDependency(context: Context, activity: Activity, layout: SwipeBackLayout?): RecorderViewDependency? =
        null
}
