package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Аннотация-скоуп зависимостей для экрана списка заявлений.
 *
 * @see PetitionsListDiComponent
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PetitionsListDiScope
