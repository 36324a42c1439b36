package ru.gardetra.sbis.document.decl.data.faces

import java.util.UUID

/**
 * Данные делегата: идентификатор лица, имя, фото и декорация.
 */
data class Delegation(
    val faceUuid: UUID,
    val name: String,
    val photoUrl: String?,
    val decoration: FaceDecoration?
)
