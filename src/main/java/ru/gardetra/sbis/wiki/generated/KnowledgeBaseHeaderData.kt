package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.socnet.generated.Permission

// Описание карточки заголовка, содержащей название базы знаний и права доступа к ней
@Keep
@Suppress("KDocUnresolvedReference")
data class KnowledgeBaseHeaderData (
    var title: String = "",
    var permission: Permission = Permission.NONE
)
