package ru.gardetra.sbis.mvi_extension

/**
 * Стратегия буферизации лейблов [com.arkivanov.mvikotlin.core.store.Store], созданного [AndroidStoreFactory].
 */
sealed class LabelBufferStrategy {

    /**
     * Лейблы копятся, пока на них никто не подписался в первый раз; дальше идут напрямую.
     */
    object BeforeInit : LabelBufferStrategy()

    /**
     * Лейблы копятся всякий раз, когда на них нет подписчиков (например, пока вью пересоздаётся),
     * но не больше [capacity] штук: при переполнении вытесняются самые старые.
     */
    class Buffer(val capacity: Int = DEFAULT_CAPACITY) : LabelBufferStrategy()

    /**
     * Лейблы без подписчиков теряются.
     */
    object NoBuffer : LabelBufferStrategy()

    companion object {
        /** Вместимость буфера по умолчанию. */
        const val DEFAULT_CAPACITY: Int = 100
    }
}
