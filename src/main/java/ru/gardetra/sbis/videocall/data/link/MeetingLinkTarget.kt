package ru.gardetra.sbis.videocall.data.link

/** Нормализованная цель запуска созвона/встречи, извлеченная из входной строки. */
internal data class MeetingLinkTarget(
    /** Идентификатор цели: входная строка как есть либо последний сегмент пути, если это сетевая ссылка. */
    val callId: String,
    /** Признак включения видео для старта. */
    val videoEnabled: Boolean,
    /** Идентификатор документа встречи из параметра `meeting`, если он был передан. */
    val docId: String?
)
