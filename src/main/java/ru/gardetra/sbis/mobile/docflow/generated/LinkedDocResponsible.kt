package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/** Ответственный связанного документа. */
@Keep
data class LinkedDocResponsible (
        /** UUID ответственного. */
        var uuid: UUID,
        /** ФИО ответственного. */
        var fullName: String = "",
        /** Набор атрибутов персоны для fallback представления. */
        var stub: PersonDecoration = PersonDecoration(),
        /** Url аватара ответственного. */
        var url: String? = null,
        /** Адрес открытия карточки ответственного. */
        var cardUrl: String? = null)
