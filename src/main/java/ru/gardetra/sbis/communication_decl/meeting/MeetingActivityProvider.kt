package ru.gardetra.sbis.communication_decl.meeting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для получения активити и хост фрагмента карточки event-а.
 *
 */
interface MeetingActivityProvider : Feature {

    /**
     * Получить [Intent] для показа карточки event-а встречи или онлайн-трансляции.
     *
     * @param cardType тип карточки. Описывает данные, необходимые для отображения карточки.
     * @param context провайдер контекстов.
     */
    fun getEventCardActivityIntent(context: Context, cardType: EventCardType): Intent

    /**
     * Fragment counterpart of [getEventCardActivityIntent]: returns the host fragment of the event
     * card for the same [cardType] data.
     */
    fun getEventCardHostFragment(cardType: EventCardType): Fragment
}
