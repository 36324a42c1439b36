package ru.gardetra.sbis.android_ext_decl.viewprovider

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment

/**
 * Держатель фрагментов, открываемых поверх содержимого экрана.
 */
interface OverlayFragmentHolder {

    /** Показать [fragment] поверх содержимого, [isAllowedToKeepFragmentOnBack] - закрывается ли он свайпом. */
    fun setFragment(fragment: Fragment, isAllowedToKeepFragmentOnBack: Boolean)

    /** Показать [fragment] с тегом [tag]. */
    fun setFragmentWithTag(fragment: Fragment, backwardTransition: Boolean, tag: String?) =
        setFragment(fragment, backwardTransition)

    /** Показать [fragment] с тегом [tag] и анимациями перехода; по умолчанию - без анимаций. */
    fun addFragmentWithAnimations(
        fragment: Fragment,
        @AnimRes @AnimatorRes enterAnim: Int,
        @AnimRes @AnimatorRes exitAnim: Int,
        @AnimRes @AnimatorRes popEnterAnim: Int,
        @AnimRes @AnimatorRes popExitAnim: Int,
        tag: String?
    ) = setFragmentWithTag(fragment, false, tag)

    /** Обработать нажатие "назад", true - если обработано. */
    fun handlePressed(): Boolean

    /** Убрать открытый фрагмент. */
    fun removeFragment()

    /** Убрать открытый фрагмент сразу, без ожидания транзакции. */
    fun removeFragmentImmediate() = removeFragment()

    /** Возвращает true если в данный момент отображается фрагмент. */
    fun hasFragment(): Boolean

    /** Фрагмент с тегом [tag], если он открыт. */
    fun findFragmentByTag(tag: String): Fragment? = null

    /** Фрагмент, открытый в контейнере. */
    fun findFragmentInContainer(): Fragment? = null

    /** Уже открытый фрагмент с тегом [tag]. */
    fun getExistingFragment(tag: String?): Fragment? = null
}
