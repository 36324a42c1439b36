package ru.gardetra.sbis.videocall.data.ringtone.incoming

/**
 * Информация о файле рингтона
 *
 * @property name рингтон
 * @property fileName наименование файла
 * @property url url на скачивание
 */
data class IncomingRingtone(
    val name: String,
    val fileName: String,
    val url: String

)
