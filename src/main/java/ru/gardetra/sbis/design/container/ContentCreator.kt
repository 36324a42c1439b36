package ru.gardetra.sbis.design.container

/**
 * Создатель контента контейнера. Для контейнера, переживающего пересоздание, создатель должен быть
 * [android.os.Parcelable] (см. [createParcelableFragmentContainer]).
 */
fun interface ContentCreator<out C : Content> {

    /**
     * Создать контент.
     */
    fun createContent(): C
}
