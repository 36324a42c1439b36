package ru.gardetra.sbis.communication_decl.meeting

/**
 * Режим отображения встреч в ленте events.
 *
 * @param availableTypes доступные на данном экране типы событий.
 */
enum class MeetingsDisplayMode(val availableTypes: Set<EventType>) {
    /**
     * Показывать все типы встреч.
     */
    ALL(EventType.entries.toSet()),

    /**
     * Показывать только онлайн-трансляции.
     */
    PRESENTATIONS(setOf(EventType.PRESENTATION))
}
