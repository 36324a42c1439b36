package ru.gardetra.sbis.instruction_card.di

import javax.inject.Scope

/** Scope для явного управления жизненным циклом подключаемых зависимостей */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InstructionCardScope
