package ru.gardetra.sbis.master_detail

import androidx.fragment.app.Fragment

/**
 * Управление фрагментом деталей мастер-детейл экрана.
 */
interface DetailFragmentManager {

    /**
     * Показать фрагмент деталей.
     *
     * @param isCardShown показывается ли деталь карточкой, без заглушки под ней
     */
    fun showDetailFragment(fragment: Fragment, isCardShown: Boolean = true)

    /**
     * Убрать фрагмент деталей.
     */
    fun removeDetailFragment()
}
