package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

/**
 * Откуда открывается диалог технической поддержки.
 */
enum class ConversationSourceType {
    /** Из списка каналов. */
    Channel,

    /** Из списка консультаций. */
    Consultation,

    /** При старте реестра. */
    Start
}
