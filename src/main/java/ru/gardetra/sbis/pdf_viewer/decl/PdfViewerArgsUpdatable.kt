package ru.gardetra.sbis.pdf_viewer.decl

/**
 * Фрагмент просмотра pdf, который может сменить документ без пересоздания.
 */
interface PdfViewerArgsUpdatable {

    /** Показать документ по новым [args]. */
    fun updateArgs(args: PdfViewerArgs)
}
