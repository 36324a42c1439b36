package ru.gardetra.sbis.crm.generated

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Filter задаёт параметры выборки списка папок в контроллере
 */
@Keep
@Parcelize
@SuppressLint("ParcelCreator")
data class FoldersFilter (

    /** Фраза для поиска по полю "Название" */
    var search: String? = null,

    /** Идентификатор родительской папки */
    var parentId: ParcelableTuple1<UUID>? = null,

    /** Тип папки */
    var folderKind: ArrayList<Int> = arrayListOf(),

    /** Идентификаторы папок для которых запрашиваются их содержимое */
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null,

    /** Корневая папка(базы данных) */
    var root: ParcelableTuple1<UUID>? = null,

    /** Флаг, что включен режим отображения скрытых структур */
    var showHidden: Boolean = false
) : Parcelable
