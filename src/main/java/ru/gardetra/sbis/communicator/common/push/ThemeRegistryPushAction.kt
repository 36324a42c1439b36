package ru.gardetra.sbis.communicator.common.push

/**
 * Описывает Действие с подпиской на пуши реестра переписок.
 * [isChannel] - действие относится к каналам, иначе к диалогам.
 */
interface ThemeRegistryPushAction : MessagesPushAction {
    val isChannel: Boolean
}
