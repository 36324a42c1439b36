package ru.gardetra.sbis.edo.doc.card.util

import android.content.Context

/**
 * Что-то, что можно получить в виде последовательности символов "текста".
 */
interface Text {
    /**
     * Получить символьную последовательность.
     *
     * __Обратите внимание:__
     * В зависимости от контекста, в котором будет показываться этот текст,
     * результат может различаться и быть не только строкой, но и, например, [android.text.Spannable].
     * Контекст позволяет учитывать конфигурацию:
     * - размер ресурсов
     * - язык/регион (locale)
     * - направление разметки (layout direction)
     * - размер шрифта
     * - ...
     *
     * @see android.content.Context
     * @see android.content.res.Configuration
     */
    fun fromContext(context: Context): CharSequence
}
