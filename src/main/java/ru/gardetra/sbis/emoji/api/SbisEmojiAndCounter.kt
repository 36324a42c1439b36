package ru.gardetra.sbis.emoji.api

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel

/**
 * Интерфейс для работы с вью с отображением
 * Emoji и счетчика.
 */
public interface SbisEmojiAndCounter {

    /**
     * Обработать сообщение о том, что вью переиспользуется.
     * Сбрасывание состояния вью, перезаполнение данными
     * и сообщение как отобразить вью.
     *
     * @param item данные вью.
     */
    public fun update(item: SbisEmojiAndCounterViewModel)

    /**
     * Размер иконки для emoji.
     *
     * @param size размер иконки [IconSize].
     */
    public fun setEmojiSize(size: IconSize)

    /**
     * Цвет фона для вью.
     *
     * @param color цвет фона [SbisColor].
     */
    public fun setCustomBackgroundColor(color: SbisColor)

    /**
     * Выбрана ли данная вью.
     *
     * @param isSelected флаг выбранности.
     */
    public fun setSelected(isSelected: Boolean)

    /**
     * Размер текста для счетчика.
     *
     * @param size размер текста [FontSize].
     */
    public fun setCounterSize(size: FontSize)
}
