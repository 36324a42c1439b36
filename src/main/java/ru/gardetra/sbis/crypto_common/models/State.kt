package ru.gardetra.sbis.crypto_common.models

import android.os.Parcelable

/**
 * Интерфейс состояниия.
 */
interface State : Parcelable
