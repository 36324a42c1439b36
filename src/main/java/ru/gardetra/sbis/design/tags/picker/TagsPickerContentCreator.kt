package ru.gardetra.sbis.design.tags.picker

import android.os.Parcelable

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Интерфейс-наследник для [ContentCreator] (позволяет сериализовать его)
 *
 */
interface TagsPickerContentCreator : ContentCreator<FragmentContent>, Parcelable
