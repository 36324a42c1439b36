package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Поле жизни зависимостей DI для [StubDiComponent]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StubDiScope
