package ru.gardetra.sbis.emoji.api

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge

/**
 * Источник данных для списка emoji
 */
public interface SbisEmojiPickerDataSource : Parcelable {

    /**
     * Возвращает flow для данных пикера
     *
     * @param bridge [HandlerComponentBridge]
     * @return [Flow] с данными пикера
     */
    public fun getEmojiDataFlow(bridge: HandlerComponentBridge): Flow<SbisEmojiPickerData>
}
