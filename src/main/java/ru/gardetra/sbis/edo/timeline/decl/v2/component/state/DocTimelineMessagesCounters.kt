package ru.gardetra.sbis.edo.timeline.decl.v2.component.state

/**
 * Класс, содержащий счетчики сообщений на тайм-лайне документа.
 *
 * @property all счетчик всех сообщений, отображаемых на тайм-лайне (значение, которое указано в любой открытой
 * вкладке, которая показывает список сообщений).
 * @property unread счетчик непрочитанных сообщений, отображаемых на тайм-лайне.
 */
data class DocTimelineMessagesCounters(val all: Int, val unread: Int = 0) {

    /**
     * unread defaults to 0, so DocTimelineMessagesCounters(n) means n messages, none unread. EMPTY
     * has both at zero.
     */
    companion object {

        /**
         * Объект с пустыми счетчиками.
         */
        val EMPTY: DocTimelineMessagesCounters = DocTimelineMessagesCounters(0, 0)
    }
}
