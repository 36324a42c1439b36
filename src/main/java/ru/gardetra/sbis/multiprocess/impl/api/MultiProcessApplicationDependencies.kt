package ru.gardetra.sbis.multiprocess.impl.api

import android.app.Application

/**
 * Зависимости [MultiProcessApplication].
 *
 * @property processSelfMatcher является ли процесс с указанным именем собственным процессом приложения,
 * для которого обязательно поведение из спецификации процессов.
 */
class MultiProcessApplicationDependencies(
    val processSelfMatcher: (Application, String) -> Boolean = { app, processName -> processName == app.packageName }
)
