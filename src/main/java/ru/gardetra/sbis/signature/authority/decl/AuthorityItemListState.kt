package ru.gardetra.sbis.signature.authority.decl

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Состояние списка полномочий
 */
@Parcelize
@Deprecated(message = "Переход на AuthorityListState")
sealed class AuthorityItemListState : Parcelable {

    @Parcelize
    data object Loading : AuthorityItemListState()

    /**
     * listData is not parcelled, so after restore it is null and has to be rebuilt. Only the two
     * flags survive.
     */
    @Parcelize
    class Completed(
        /** Модели для определения вида и содержания ячеек */
        @IgnoredOnParcel
        val listData: ListData? = null,
        /** Была ли проведена или повторена синхронизация */
        val isSyncedAtLeastOnce: Boolean,
        /** Загружены ли полномочия? */
        val hasAuthorities: Boolean
    ) : AuthorityItemListState()
}
