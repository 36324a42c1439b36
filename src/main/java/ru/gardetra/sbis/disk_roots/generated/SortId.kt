package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Идентификаторы предопределённых сортировок
 */
@Keep
data class SortId(
    /*
     Пустое свойство-заглушка
     */
    val dummy: Unit? = null
)
{
    /**
     * Each id names a field and a direction, then a folder direction. getSortInfo takes such a
     * String id. These const vals are inlined into callers when they compile.
     */
    public companion object{
        /**
         * По возрастанию "Название" с сортировкой папок по убыванию
         */
        public const val NAME_ASC_FOLDER_DESC: String = "Name_ASC_Folder_DESC"

        /**
         * По убыванию "Дата создания" с сортировкой папок по убыванию
         */
        public const val DATE_CREATE_DESC_FOLDER_DESC: String = "DateCreate_DESC_Folder_DESC"

        /**
         * По убыванию "Дата изменения" с сортировкой папок по убыванию
         */
        public const val DATE_MODIFY_DESC_FOLDER_DESC: String = "DateModify_DESC_Folder_DESC"

        /**
         * По убыванию "Дата удаления" с сортировкой папок по убыванию
         */
        public const val DATE_DELETE_DESC_FOLDER_DESC: String = "DateDelete_DESC_Folder_DESC"

        /**
         * По возрастанию по полю "Order"
         */
        public const val ORDER_ASC: String = "Order_ASC"
    }
}
