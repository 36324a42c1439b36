package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes

/**
 * Содержимое заглушки [StubView]: изображение (задаётся наследником), сообщение, уточнение
 * и действия — кликабельные фрагменты текста уточнения.
 *
 * @property message сообщение.
 * @property details уточнение к сообщению.
 * @property messageRes id строкового ресурса сообщения (0 — не задан).
 * @property detailsRes id строкового ресурса уточнения (0 — не задан).
 * @property actions действия: ключ определяет кликабельный фрагмент уточнения, значение — действие.
 */
abstract class StubViewContent {
    abstract val message: CharSequence?
    abstract val details: CharSequence?
    @get:StringRes
    abstract val messageRes: Int
    @get:StringRes
    abstract val detailsRes: Int
    abstract val actions: Map<out Any, () -> Unit>
}
