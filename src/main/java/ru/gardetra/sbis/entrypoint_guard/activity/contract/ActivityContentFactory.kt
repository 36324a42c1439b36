package ru.gardetra.sbis.entrypoint_guard.activity.contract

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * Фабрика содержимого активити точки входа. Вызывается, когда приложение инициализировано.
 *
 * @param A тип активити
 */
fun interface ActivityContentFactory<in A : AppCompatActivity> {

    /**
     * Создаёт содержимое [activity] в контейнере [parent].
     *
     * @param savedInstanceState сохранённое состояние, если содержимое восстанавливается
     */
    fun create(activity: A, parent: FrameLayout, savedInstanceState: Bundle?)
}
