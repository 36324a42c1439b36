package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

/** С помощью этого коллбэка будем получать сообщение об ошибке */
@Keep
public abstract class DocsUploadErrorCallback(
  public val name: String = "",
) {

  /**
   * Method form of name, returning exactly the value given to the constructor.
   */
  public fun name(): String = name

  /**
                          * Событие
                          * @param msg - Сообщение об ошибке
                          *
                          * @кодогенерация_api
                          */
  public abstract fun onEvent(msg: String): Unit
}
