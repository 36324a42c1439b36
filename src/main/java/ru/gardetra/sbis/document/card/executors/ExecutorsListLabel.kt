package ru.gardetra.sbis.document.card.executors

import java.util.UUID

/**
 * @see sealed описывает одноразовые действия во фрагменте списка исполнителей.
 * @property OpenPersonProfile открыть окно профиля.
 * @property ShowErrorMessage вывод ошибки, показ тоста.
 * @property CloseFragment команда закрыть экран.
 *
 */
internal sealed class ExecutorsListLabel {

    /**
     * @param message сообщение для отображения
     */
    class ShowErrorMessage(val message: String) : ExecutorsListLabel()

    /**
     * @param profileUuid UUID Профиля
     */
    class OpenPersonProfile(val profileUuid: UUID) : ExecutorsListLabel()

    /**
     * Команда закрыть экран.
     */
    object CloseFragment : ExecutorsListLabel()
}
