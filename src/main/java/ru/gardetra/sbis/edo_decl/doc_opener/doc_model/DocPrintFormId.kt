package ru.gardetra.sbis.edo_decl.doc_opener.doc_model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Идентификатор печатной формы.
 * @property attachId Идентификатор вложения, которому принадлежит печатная форма.
 * @property redactionId Идентфикатор печатной формы.
 */
@Parcelize
class DocPrintFormId(val attachId: UUID, val redactionId: UUID?) : Parcelable
