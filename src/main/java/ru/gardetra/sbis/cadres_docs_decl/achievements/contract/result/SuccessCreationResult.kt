package ru.gardetra.sbis.cadres_docs_decl.achievements.contract.result

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат успешного оформления одного/двух и более документов.
 */
@Parcelize
object SuccessCreationResult : Parcelable
