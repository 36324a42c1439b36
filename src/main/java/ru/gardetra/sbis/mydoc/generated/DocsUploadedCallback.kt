package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/** С помощью этого коллбэка будем получать path на загруженные файлы */
@Keep
public abstract class DocsUploadedCallback(
  public val name: String = "",
) {

  /**
   * Method form of name, returning exactly the value given to the constructor.
   */
  public fun name(): String = name

  /**
                          * Событие
                          * @param url - Путь на файлы*
                          * @кодогенерация_api
                          */
  public abstract fun onEvent(url: String): Unit
}
