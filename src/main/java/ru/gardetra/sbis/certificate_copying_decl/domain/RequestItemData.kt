package ru.gardetra.sbis.certificate_copying_decl.domain

import androidx.annotation.StringRes
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель строки аккордеона запросов на копирование контейнера.
 *
 * @property thumbprint отпечаток сертификата, к которому относится данный запрос.
 * @property title заголовок строки аккордеона.
 * @property negativeAction действие, которое необходимо выполнить при нажатии на негативную кнопку (отклонить запрос).
 * @property positiveAction действие, которое необходимо выполнить при нажатии на позитивную кнопку (подтвердить запрос).
 */
class RequestItemData(
    val thumbprint: String,
    @StringRes val title: Int,
    val negativeAction: () -> Unit,
    val positiveAction: () -> Unit,
) : ComparableItem<RequestItemData> {

    /**
     * The actions are left out of both checks because lambdas compare by reference, so a rebuilt
     * item would never match.
     */
    override fun areTheSame(data: RequestItemData): Boolean = thumbprint == data.thumbprint
            && title == data.title

    /**
     * Same fields as areTheSame, so a changed title counts as a new row.
     */
    override fun hasTheSameContent(data: RequestItemData): Boolean = thumbprint == data.thumbprint
            && title == data.title
}
