package ru.gardetra.sbis.edo.doc.card.extension.menu

import androidx.fragment.app.Fragment

/**
 * Хост меню карточки документа.
 */
interface DocCardMenuHost {

    /**
     * Показать фрагмент подменю над текущим меню.
     *
     * @param fragmentTag Тег для [Fragment].
     * @param fragmentFactory Фабрика для создания [Fragment].
     * @param runOnCommit Коллбэк, вызываемый при коммите добавления нового [Fragment].
     */
    fun showSubMenuFragment(
        fragmentTag: String,
        fragmentFactory: DocCardMenuSubFragmentFactory,
        runOnCommit: (fragment: Fragment, backStackCount: Int) -> Unit
    )
}
