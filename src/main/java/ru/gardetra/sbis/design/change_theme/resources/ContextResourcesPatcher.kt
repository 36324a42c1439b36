package ru.gardetra.sbis.design.change_theme.resources

import android.app.Activity
import android.content.Context

/**
 * Применение ресурсов к контекстам
 */
public interface ContextResourcesPatcher {

    /**
     * Встраиваем ресурсы в Activity Context. Нужно вызывть каждый раз, когда активность создается, то есть происходит
     * настоящий вызов Activity.onCreate()
     */
    public fun patchActivityContext(activity: Activity)

    /**
     * Встраиваем ресурсы в Application Context. Вызываем данный метод в onCreate основного Application.
     */
    public fun patchApplicationContext(context: Context)
}
