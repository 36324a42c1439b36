package ru.gardetra.sbis.emoji.model

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Модель отображения смайла и счётчика использования на нём с данными для коллажа.
 *
 * @property emoji [SbisEmojiViewModel] смайла
 * @property counter счётчик использования смайла, по умолчанию равен 0
 * @property counterPosition сторона декорации, на которой следует расположить счётчик использования смайла
 * @property collageData список фото для генерации слоя-коллажа
 */
data class SbisEmojiAndCounterViewModel(
    val emoji: SbisEmojiViewModel,
    val counter: Int = 0,
    val counterPosition: HorizontalPosition = HorizontalPosition.RIGHT,
    val collageData: List<PhotoData>? = null
) {

    /**
     * Форматированное значение счётчика использования.
     */
    internal val formattedCounter: String = FormatUtils.formatCount(counter)

    /**
     * Пустой экземпляр.
     */
    companion object {

        // Counter 0, the counter on the right and no collage all come from the defaults. The
        // wrapped SbisEmojiViewModel.EMPTY is one shared instance, so every holder of this value
        // shares its cached glyph check.
        internal val EMPTY = SbisEmojiAndCounterViewModel(SbisEmojiViewModel.EMPTY)
    }
}
