package ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream

/**
 * Типы потоков
 * CAM - Основной поток, поток камеры ведущего
 * SCREEN - Поток демонстрации монитора ведущего
 * VIEWER - Поток признака, что камера смотрящего подключена и работает
 * DOC - Поток данных демонстрируемого документа
 * VIDEO_FILE - Поток демонстрации видеофайла
 */
enum class StreamType(val streamName: String) {
    /**Не определено*/
    UNDEFINED("UNDEFINED"),

    /**Поток камеры ведущего*/
    CAM("cam_stream"),

    /**Поток демонстрируемого экрана ведущего*/
    SCREEN("screen_stream"),

    /**Поток признака "Смотрящий участвует в трансляции"*/
    VIEWER("viewer_stream"),

    /**Поток данных демонстрируемой презентации*/
    DOC("doc_share"),

    /**Поток демонстрации видеофайла*/
    VIDEO_FILE("videofile_stream");

    companion object {
        /**Конвертируем данные строки в тип потока*/
        fun fromString(dataName: String): StreamType {
            // Matches the wire name, not the constant name, so "CAM" yields UNDEFINED while
            // "cam_stream" yields CAM; unknown strings never throw, unlike valueOf.
            return values().firstOrNull { it.streamName == dataName } ?: UNDEFINED
        }
    }
}
