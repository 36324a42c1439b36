@file:JvmName("MotivationModuleKt")

package ru.gardetra.sbis.motivation_screens.di

/** Ключ для UUID текущего пользователя - для @Named */
internal const val CURRENT_USER_UUID = "CURRENT_USER_UUID"
