package ru.gardetra.sbis.communicator.send_message.contract

import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase

/**
 * Зависимость компонента `SendMessage`.
 */
interface SendMessageDependency : SendMessageUseCase
