package ru.gardetra.sbis.personal_documents_decl.instruction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Интент для открытия страницы с опубликованными инструкциями.
 */
@Parcelize
object OpenPublishedInstruction : Parcelable
