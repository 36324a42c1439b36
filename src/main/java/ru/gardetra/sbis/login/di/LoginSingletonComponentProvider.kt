/*
 * Gives callers that hold a Context the login singleton component kept by AuthPlugin.
 */
package ru.gardetra.sbis.login.di

import android.content.Context

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent

object LoginSingletonComponentProvider {
    @JvmStatic
    fun get(context: Context): BaseLoginSingletonComponent {
        // Read on every call, so it reflects AuthPlugin's current value.
        return AuthPlugin.singletonComponent
    }
}
