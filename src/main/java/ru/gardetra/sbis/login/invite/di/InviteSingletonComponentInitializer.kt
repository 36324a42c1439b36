/*
 * Builds the invite singleton component from a Context and InviteDependency, measuring creation
 * inside a named trace section.
 */
package ru.gardetra.sbis.login.invite.di

import android.content.Context

import androidx.tracing.Trace

import ru.gardetra.sbis.login.invite.contract.InviteDependency

/**
 * Фабрика для [InviteSingletonComponent].
 */
internal object InviteSingletonComponentInitializer {

    /**
     * Создать компонент для внедрения зависимостей модуля приглашений.
     */
    @JvmStatic
    fun init(context: Context, dependency: InviteDependency): InviteSingletonComponent {
        Trace.beginSection("InviteSingletonComponentInitializer#init")
        try {
            return DaggerInviteSingletonComponent.factory().create(context, dependency)
        } finally {
            // Ended in finally so the section is closed even when component creation throws,
            // keeping begin and end paired.
            Trace.endSection()
        }
    }
}
