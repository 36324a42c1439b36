package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable

/**
 * Персона.
 */
interface Person : PersonData, Parcelable
