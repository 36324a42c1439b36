package ru.gardetra.sbis.meeting.data

/**
 * Перечисление состояний секции.
 * @property swap меняет текущее состояние на новое и возвращает значение
 */
enum class CollapseSectionState {
    /**
     * NOT_EXPANDABLE swaps to itself, so such a section never toggles; only COLLAPSE and
     * NOT_COLLAPSE alternate.
     */
    NOT_EXPANDABLE {
        override fun swap(): CollapseSectionState =
            NOT_EXPANDABLE
    },
    COLLAPSE {
        override fun swap(): CollapseSectionState =
            NOT_COLLAPSE
    },
    NOT_COLLAPSE {
        override fun swap(): CollapseSectionState =
            COLLAPSE
    };

    abstract fun swap(): CollapseSectionState
}
