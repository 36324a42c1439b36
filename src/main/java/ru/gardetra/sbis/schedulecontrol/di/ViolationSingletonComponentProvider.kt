/*
 * Gives callers the component stored in ViolationPlugin.violationSingletonComponent instead of
 * building a new one.
 */
package ru.gardetra.sbis.schedulecontrol.di

import android.content.Context

import ru.gardetra.sbis.schedulecontrol.ViolationPlugin

/**
 * Возвращает [ViolationSingletonComponent].
 */
object ViolationSingletonComponentProvider {

    /**
     * Возвращает [ViolationSingletonComponent].
     */
    fun get(context: Context): ViolationSingletonComponent {
        return ViolationPlugin.violationSingletonComponent
    }
}
