package ru.gardetra.sbis.design_dialogs.dialogs.content

import android.os.Parcelable

/**
 * Создатель фрагмента содержимого, который контейнер сохраняет в своих аргументах и поэтому
 * переживает пересоздание контейнера.
 */
interface ContentCreatorParcelable : ContentCreator, Parcelable
