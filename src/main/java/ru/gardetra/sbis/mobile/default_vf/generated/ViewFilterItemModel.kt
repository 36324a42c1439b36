package ru.gardetra.sbis.mobile.default_vf.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель значения фильтра хранилища.
 * @constructor -
 *
 * @param localId -
 * Локальный идентификатор. Если cloudId и uuid недоступны, в фильтруемом записи
 * является единственным для получения актуального значения по этому идентификатору.
 *
 * @param cloudId -
 * Идентификатор в облаке - используется, если хранилище синхронизировалось с облаком.
 *
 * @param uuid -
 * Универсальный идентификатор- используется, если фильтруемое поле хранит uuid
 *
 * @param key -
 * Ключ в любой форме, если это необходимо хранилищу. Не обязателен к инициализации
 * клиентом.
 *
 * @param title -
 * Название. При обновлении итоговое значение всегда будет сохранено из хранилища.
 *
 */
@Parcelize
@Keep
data class ViewFilterItemModel constructor(
        var localId: Long? = null,
        var cloudId: Long? = null,
        var uuid: UUID? = null,
        var key: String? = null,
        var title: ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle = ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterTitle(
    )
) : Parcelable
