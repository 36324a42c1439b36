package ru.gardetra.sbis.communicator.common.navigation.contract

/**
 * Роутер хоста коммуникатора: общий тип роутеров экранов коммуникатора.
 */
interface CommunicatorHostRouter
