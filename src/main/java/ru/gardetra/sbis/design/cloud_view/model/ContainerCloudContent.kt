package ru.gardetra.sbis.design.cloud_view.model

/**
 * Контейнер контента облака сообщения.
 *
 * @property children индексы вложенных блоков контента
 */
data class ContainerCloudContent(
    val children: List<Int>
) : CloudContent
