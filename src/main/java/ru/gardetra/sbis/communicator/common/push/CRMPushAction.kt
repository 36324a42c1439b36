package ru.gardetra.sbis.communicator.common.push

/**
 * Описывает Действие, которое следует выполнить при получении push
 */
interface CRMPushAction : MessagesPushAction
