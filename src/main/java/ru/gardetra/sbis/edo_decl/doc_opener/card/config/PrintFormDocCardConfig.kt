package ru.gardetra.sbis.edo_decl.doc_opener.card.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel

/**
 * Конфигурация карточки печатной формы документа.
 *
 * @property printFormAbsPath абсолютный путь к файлу печатной формы.
 */
@Parcelize
class PrintFormDocCardConfig(
    val docModel: DocModel,
    val printFormAbsPath: String
) : Parcelable
