package ru.gardetra.sbis.communicator.common.push

/**
 * Описывает Действие, которое следует выполнить по пушу для почты
 */
interface MailPushAction: MessagesPushAction
