package ru.gardetra.sbis.design.cloud_view.model

/**
 * Блок контента облака сообщения.
 */
interface CloudContent
