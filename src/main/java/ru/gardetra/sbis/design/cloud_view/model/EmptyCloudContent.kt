package ru.gardetra.sbis.design.cloud_view.model

/**
 * Пустой контент облака сообщения: блок, который не отображается.
 */
object EmptyCloudContent : CloudContent
