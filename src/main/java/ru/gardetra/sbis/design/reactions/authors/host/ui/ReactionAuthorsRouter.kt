package ru.gardetra.sbis.design.reactions.authors.host.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана авторов реакций.
 */
internal interface ReactionAuthorsRouter : Router<Fragment> {

    /** Разместить фрагмент списка авторов. */
    fun placeHierarchyFragment()

    /** Показать содержимое экрана. */
    fun showContent()

    /** Закрыть экран. */
    fun close()

    /** Вернуться из папки реакции к списку всех реакций. */
    fun closeReactionFolder()
}
