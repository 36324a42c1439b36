package ru.gardetra.sbis.socnet_common.router

/**
 * Маркерный интерфейс компонента роутера. Его реализация должна также реализовывать AndroidComponent.
 */
interface RouterComponent
