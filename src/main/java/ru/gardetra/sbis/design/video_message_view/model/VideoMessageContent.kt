package ru.gardetra.sbis.design.video_message_view.model

/**
 * Блок контента видеосообщения.
 */
interface VideoMessageContent
