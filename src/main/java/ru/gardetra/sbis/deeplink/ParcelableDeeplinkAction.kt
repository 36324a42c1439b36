package ru.gardetra.sbis.deeplink

import android.os.Parcelable

/**
 * Действие диплинка, передаваемое как [Parcelable].
 */
interface ParcelableDeeplinkAction : DeeplinkAction, Parcelable
