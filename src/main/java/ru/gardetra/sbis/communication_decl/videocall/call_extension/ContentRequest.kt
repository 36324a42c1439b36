package ru.gardetra.sbis.communication_decl.videocall.call_extension

/**
 * Запрос на отображения контента.
 */
interface ContentRequest
