package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.domain

/**
 * События пользовательского интерфейса этапа "инфы о копировании сертификатов через СБИС".
 */
sealed class SbisInfoEvent {
    /**
     * Событие, возникающее при нажатии в UI на отменение текущей операции.
     */
    object Cancel : SbisInfoEvent()

    /**
     * Событие, возникающее при принятии инфы.
     */
    object Continue : SbisInfoEvent()
}
