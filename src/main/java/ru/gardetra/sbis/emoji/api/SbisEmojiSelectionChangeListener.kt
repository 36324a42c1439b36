package ru.gardetra.sbis.emoji.api

import android.os.Parcelable
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.emoji.model.EmojiId

/**
 * Слушатель изменений выбранных эмодзи
 */
public interface SbisEmojiSelectionChangeListener : Parcelable {

    /**
     * Вызывается при изменении выбранных эмодзи
     *
     * @param deselectedId id элемента, с которого снят выбор
     * @param selectedId id нового выбранного элемента
     * @param bridge [HandlerComponentBridge]
     */
    public fun onSelectionChanged(
        deselectedId: EmojiId?,
        selectedId: EmojiId?,
        bridge: HandlerComponentBridge,
    )
}
