package ru.gardetra.sbis.address_chooser.api.feature.addon.model

import android.os.Parcelable

/**
 * Данные, которые передаются из контроллера в контейнер.
 */
interface EntryData : Parcelable
