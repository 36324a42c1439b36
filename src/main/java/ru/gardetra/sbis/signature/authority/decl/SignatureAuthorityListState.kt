package ru.gardetra.sbis.signature.authority.decl

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Состояние списка полномочий.
 */
sealed class SignatureAuthorityListState {

    /**
     * Идёт загрузка данных.
     */
    object Loading : SignatureAuthorityListState()

    /**
     * Данные получены.
     *
     * @property listData данные для отображения списка.
     * @property isSyncedAtLeastOnce была ли совершена хотя бы одна успешная попытка синхронизации.
     * @property hasAuthorities есть ли полномочия.
     */
    class Completed(val listData: ListData, val isSyncedAtLeastOnce: Boolean, val hasAuthorities: Boolean) : SignatureAuthorityListState()
}
