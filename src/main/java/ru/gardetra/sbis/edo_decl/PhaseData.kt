package ru.gardetra.sbis.edo_decl

import android.os.Parcelable

/**
 * Данные фазы документа для экрана подробностей фазы.
 */
interface PhaseData : Parcelable
