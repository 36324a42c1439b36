package ru.gardetra.sbis.videocall.ui.views.local_video

/**
 * Размер контейнера локального видео.
 */
enum class VideoContainerSize {
    /** Во весь экран. */
    FULL_SIZE,

    /** Мини-окно, которое можно перетаскивать. */
    MINI_SIZE
}
