package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Поведение активити точки входа: набор обработчиков этапов её жизни, подключаемых вместо переопределения методов.
 *
 * @param A тип активити
 */
interface ActivityBehaviour<in A : AppCompatActivity> {

    /** Вызывается перед [AppCompatActivity.onCreate] (например, для установки темы или анимаций). */
    fun onPreCreate(activity: A) = Unit

    /** Вызывается сразу после [AppCompatActivity.onCreate]. */
    fun onCreate(activity: A) = Unit

    /**
     * Вызывается, когда приложение инициализировано и содержимое создано в [contentView].
     */
    fun onReady(activity: A, contentView: FrameLayout, savedInstanceState: Bundle?) = Unit

    /** Вызывается при завершении активити через [AppCompatActivity.finish]. */
    fun onFinish(activity: A) = Unit
}
