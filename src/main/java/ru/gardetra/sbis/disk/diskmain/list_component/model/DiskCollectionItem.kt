package ru.gardetra.sbis.disk.diskmain.list_component.model

/**
 * Класс, объединяющий все возможные типы данных отображения элементов коллекции.
 */
sealed interface DiskCollectionItem : android.os.Parcelable
