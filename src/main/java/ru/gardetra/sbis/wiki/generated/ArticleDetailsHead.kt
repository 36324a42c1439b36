package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.socnet.generated.Caption

/** Шапка документа. */
@Keep
public data class ArticleDetailsHead (

    /** Идентификатор базы. */
    var knowledgeBase : UUID,

    /** Идентификатор документа. */
    var fileId : UUID,

    var actions : ArrayList<ArticleAction> = ArrayList(),

    var caption : Caption = Caption(),

    /** Ссылка на документ. */
    var articleUrl : String = "",

    /** Ссылка на файл. */
    var fileUrl : String? = null,

    /** Ссылка на скачивание документа. */
    var downloadUrl : String? = null
)
