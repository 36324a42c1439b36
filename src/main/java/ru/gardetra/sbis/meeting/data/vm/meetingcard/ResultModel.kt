package ru.gardetra.sbis.meeting.data.vm.meetingcard

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel

/**
 * Даннные для кнопки результатов собрания.
 *
 * @property buttonModel Модель для кнопки с текстом и иконкой.
 * @property state Состояние видимости и типа иконки.
 */
data class ResultModel (
    val buttonModel: SbisButtonModel?,
    val state: ResultIconState
)
