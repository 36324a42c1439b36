package ru.gardetra.sbis.add_fields.impl.ui._base.desc

/**
 * Tooltip request for the view tagged anchorTag; alignment defaults to CENTER.
 */
data class ShowDescRequest(
    /** Якорь тултипа (к какому view описание)*/
    val anchorTag: Any,
    /**Текст тултипа*/
    val descText: String,
    /** Выравнивание тултипа */
    val alignment: ShowDescAlignment = ShowDescAlignment.CENTER
)
