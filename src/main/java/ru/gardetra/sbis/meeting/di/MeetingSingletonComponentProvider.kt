package ru.gardetra.sbis.meeting.di

import android.content.Context
import ru.gardetra.sbis.meeting.MeetingPlugin

/**
 * Класс для сообщения с [MeetingSingletonComponent] для java.
 */
object MeetingSingletonComponentProvider {

    /**
     * The context is ignored and the plugin's component is returned. JvmStatic lets Java call
     * get(context).
     */
    @JvmStatic
    operator fun get(context: Context): MeetingSingletonComponent {
        return MeetingPlugin.meetingSingletonComponent
    }
}
