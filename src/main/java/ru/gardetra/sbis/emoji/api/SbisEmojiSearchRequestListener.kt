package ru.gardetra.sbis.emoji.api

import android.os.Parcelable
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge

/**
 * Слушатель запроса поиска
 */
public interface SbisEmojiSearchRequestListener : Parcelable {

    /**
     * Вызывается при изменении запроса поиска
     *
     * @param request текст запроса
     * @param bridge [HandlerComponentBridge]
     */
    public fun onSearchRequestChanged(
        request: String,
        bridge: HandlerComponentBridge,
    )
}
