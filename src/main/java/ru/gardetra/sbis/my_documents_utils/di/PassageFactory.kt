package ru.gardetra.sbis.my_documents_utils.di

import android.os.Parcelable
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI

/**
 * Adds only Parcelable to PassageDI, so the factories can be handed on in arguments; it gives
 * this module its own type for that dependency.
 */
interface PassageFactory : PassageDI, Parcelable
