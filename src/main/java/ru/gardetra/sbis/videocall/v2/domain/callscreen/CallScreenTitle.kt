package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Заголовок экрана звонка.
 *
 * Содержит основной заголовок, подзаголовок и опциональную кнопку справа.
 *
 * @property title основной заголовок. null — заголовок отсутствует.
 * @property subtitle дополнительный текст под заголовком. null — подзаголовок отсутствует.
 * @property rightButton тип кнопки в правой части заголовка. null — кнопки нет.
 */
data class CallScreenTitle(
    val title: String? = null,
    val subtitle: String? = null,
    val rightButton: CallScreenTitleRightButton? = null
)
