package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.CommentMode

/**
 * Маппер для типа условия на вид проода.
 */
class PassageCommentModeMapper : BaseMapper<CommentMode, ru.gardetra.sbis.document.decl.data.passages.CommentMode>() {

    /**
     * Переводим тип условия на вид проода с формата контроллера в формат репозитория
     *
     * @property it тип условия на вид проода в формате контроллера
     * @return тип условия на вид проода в формате репозитория
     */
    override fun map(it: CommentMode): ru.gardetra.sbis.document.decl.data.passages.CommentMode = when(it) {
        // Matching is by name, so REQUIRED stays REQUIRED wherever each enum declares it. There is
        // no else branch, so a new CommentMode constant must be added here before the code
        // compiles.
        CommentMode.NOT_NEEDED -> ru.gardetra.sbis.document.decl.data.passages.CommentMode.NOT_NEEDED
        CommentMode.REQUIRED -> ru.gardetra.sbis.document.decl.data.passages.CommentMode.REQUIRED
        CommentMode.ALLOWED -> ru.gardetra.sbis.document.decl.data.passages.CommentMode.ALLOWED
    }

    /**
     * Маппер для типа условия на вид проода из формата репозитория в формат контроллера
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.passages.CommentMode, CommentMode>() {

        /**
         * Переводим тип условия на вид проода с формата репозитория в формат контроллера
         *
         * @property it тип условия на вид проода в формате репозитория
         * @return тип условия на вид проода в формате контроллера
         */
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.CommentMode): CommentMode = when(it) {
            // This is the inverse of map above. Changing one direction without the other breaks
            // the round trip of a passage's commentQuery.
            ru.gardetra.sbis.document.decl.data.passages.CommentMode.NOT_NEEDED -> CommentMode.NOT_NEEDED
            ru.gardetra.sbis.document.decl.data.passages.CommentMode.REQUIRED -> CommentMode.REQUIRED
            ru.gardetra.sbis.document.decl.data.passages.CommentMode.ALLOWED -> CommentMode.ALLOWED
        }
    }
}
