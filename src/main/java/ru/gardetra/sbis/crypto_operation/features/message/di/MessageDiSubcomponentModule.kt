package ru.gardetra.sbis.crypto_operation.features.message.di

import dagger.Module

/**
 * Модуль для подключения сабкомпонента компонента отображения сообщения.
 *
 * @see MessageDiComponent
 */
@Module(subcomponents = [MessageDiComponent::class])
object MessageDiSubcomponentModule
