package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario

/**
 * Ключ компонента, используемый для определения наличия провайдера и для обращения к нему через multibinding.
 *
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScenarioKey(val value: KClass<out ConversationSpecialMessagesScenario>)
