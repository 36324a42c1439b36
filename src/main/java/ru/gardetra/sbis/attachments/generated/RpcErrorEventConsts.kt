package ru.gardetra.sbis.attachments.generated

/**
 * Идентификаторы ошибок для ошибок получаемых с бекенда при выполнении операций с аттачами/папками
 */
 class RpcErrorEventConsts {
  override fun toString(): String {
    var result = "RpcErrorEventConsts{"
    result = result + "}"
    return result
  }

        /**
         * Key names for backend error data. As const vals they are inlined into callers, so
         * renaming a value requires recompiling users.
         */
        companion object {
          const val CREATION_DATE: String = "CreationDate"
          const val FOLDER_IDS: String = "FolderIds"
          const val CATALOG_IDS: String = "CatalogIds"
          const val ATTACH_IDS: String = "AttachIds"
          const val ERROR_MSG: String = "ErrorMsg"
        }

}
