package ru.gardetra.sbis.notification_ui.feature.common.router

/**
 * Маркерный интерфейс компонента роутера. Его реализация должна также реализовывать AndroidComponent.
 */
interface RouterComponent
