package ru.gardetra.sbis.app_lang

/**
 * Языки, которые поддерживает приложение (теги вида "ru-RU"), для настройки локализации платформы.
 */
object AppLanguage {

    @Volatile
    private var supported: ArrayList<String> = arrayListOf()

    /** Задаёт поддерживаемые языки. */
    fun setLanguages(languages: List<String>) {
        supported = ArrayList(languages)
    }

    /** Поддерживаемые языки; пустой список, если они не заданы. */
    fun getLanguages(): ArrayList<String> = supported
}
