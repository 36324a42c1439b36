package ru.gardetra.sbis.attachments.generated

/**
 * Интерфейс для подписки на событие обновления прав доступа
 */
 abstract class RightDataRefreshedCallback(name : String = "") {
    val name : String

         /**
  * Event called on rights data refreshed
  */
        abstract fun onEvent(prepared_data: HashMap<String, String>)

  companion object {

  }

  fun name() : String {
    return name;
  }
 /**
  * Stores the constructor argument. It is an empty string when none is passed.
  */
 init {
    this.name = name
  }

}
