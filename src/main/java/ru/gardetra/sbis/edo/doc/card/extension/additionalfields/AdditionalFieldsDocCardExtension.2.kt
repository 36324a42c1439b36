package ru.gardetra.sbis.edo.doc.card.extension.additionalfields

import java.util.UUID

/**
 * UUID группы "плейсхолдера" для дополнительных полей.
 */
@Deprecated("Костыль, удалить по https://docs.example/opendoc.html?guid=9c4210ea-68d3-4218-a867-4499fa714c26&client=3")
val ADD_FIELDS_PLACEHOLDER_GROUP_ID: UUID = UUID.randomUUID()
