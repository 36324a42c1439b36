package ru.gardetra.sbis.attachments.video_player.contract

/**
 * Зависимости встроенного видеоплеера, которые модуль вложений передаёт в свой DI-компонент.
 */
interface MediaDependency
