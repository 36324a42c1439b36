package ru.gardetra.sbis.document.card.executors

import java.util.UUID

/**
 * Представление возможных действий пользователя.
 *
 * @property OpenPersonProfile клик на лицо до профиля
 * @property UpdateSearchQuery изменение строки поиска
 * @property CloseFragment закрыть текущий экран
 * @property UpdateData обновление данных
 *
 */
internal sealed class ExecutorsListIntent {

    /**
     * Клик по ФЛ внутри фрагмента
     */
    class OpenPersonProfile(val profileUuid: UUID) : ExecutorsListIntent()

    /**
     * Ввод/изменение строки поиска
     */
    class UpdateSearchQuery(val text: String) : ExecutorsListIntent()

    /**
     * Закрыть экран
     */
    object CloseFragment : ExecutorsListIntent()

    /**
     * Обновление данных.
     */
    object UpdateData : ExecutorsListIntent()
}
