package ru.gardetra.sbis.disk.decl.mode

import android.os.Parcelable

/**
 * Режим работы экрана списка документов диска.
 */
interface DocListViewerMode : Parcelable
