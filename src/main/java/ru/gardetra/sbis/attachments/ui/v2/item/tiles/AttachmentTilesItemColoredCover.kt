package ru.gardetra.sbis.attachments.ui.v2.item.tiles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.ui.utils.requireSbisColorFromHex
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Обложка для [AttachmentTilesItemView]. Отображает переданный [text] по центру этой в обложки.
 * Вид задаётся с помощью переданного [style].
 */
@Parcelize
class AttachmentTilesItemColoredCover(

    /**
     * Текст, который будет отображён на обложке.
     */
    val text: String,

    /**
     * Стиль, который будет применён к обложке.
     */
    val style: Style

) : Parcelable {

    /**
     * Построитель стиля обложки.
     */
    @Parcelize
    class Style(

        /**
         * Цвет фона стиля.
         */
        val backgroundColor: SbisColor,

        /**
         * Цвет текста стиля.
         */
        val titleColor: SbisColor

    ) : Parcelable {

        /**
         * Factories return null instead of throwing, so callers can pass optional server data and
         * simply skip the cover when anything is missing.
         */
        companion object {

            /**
             * Сконструировать экземпляр [Style] по заданным параметрам или `null`, если один из них пуст.
             *
             * @param backgroundColor фоновый цвет.
             * @param titleColor цвет текста.
             */
            fun by(backgroundColor: SbisColor?, titleColor: SbisColor?): Style? {

                // Both colors are required: a single missing one yields no style at all, never a
                // partial one.
                if (backgroundColor == null || titleColor == null) return null

                return Style(backgroundColor, titleColor)
            }

            /**
             * Сконструировать экземпляр [Style] по заданным hex-строкам с цветами или `null`, если одна из них пуста.
             *
             * @param backgroundColorHex hex-строка фонового цвета.
             * @param titleColorHex hex-строка цвета текста.
             */
            fun by(backgroundColorHex: String?, titleColorHex: String?): Style? {

                // Blank strings such as " " are rejected like null. Any non-blank string goes
                // straight to requireSbisColorFromHex, which alone decides whether the hex is
                // valid.
                if (backgroundColorHex.isNullOrBlank() || titleColorHex.isNullOrBlank()) return null

                return Style(requireSbisColorFromHex(backgroundColorHex), requireSbisColorFromHex(titleColorHex))
            }
        }
    }

    companion object {

        /**
         * Сконструировать экземпляр [AttachmentTilesItemColoredCover] по заданным параметрам или `null`,
         * если один из них пуст.
         *
         * @param text текст обложки.
         * @param style стиль обложки.
         */
        fun by(text: String?, style: Style?): AttachmentTilesItemColoredCover? {

            // A blank title gives no cover, so a cover never shows empty text. After this check
            // `text` is smart-cast to a non-null String.
            if (text.isNullOrBlank() || style == null) return null

            return AttachmentTilesItemColoredCover(text, style)
        }
    }
}
