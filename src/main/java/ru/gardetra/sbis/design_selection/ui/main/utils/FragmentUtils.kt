/*
 * Helpers for the selection fragments: one inflates views with the selection theme, and the other
 * picks who handles the Back button. Back presses go to the dialog of the nearest enclosing
 * DialogFragment when that dialog is an OnBackPressedDispatcherOwner; otherwise they go to the
 * hosting activity, which requireActivity demands.
 */
package ru.gardetra.sbis.design_selection.ui.main.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_selection.R

/**
 * Клонирует LayoutInflater с темой DesignSelectionTheme.
 */
internal fun LayoutInflater.cloneWithSelectionTheme(
    context: Context,
    @AttrRes themeAttr: Int = R.attr.designSelectionTheme,
    @StyleRes defTheme: Int = R.style.DesignSelectionTheme,
    primaryThemeResolver: (() -> Int)? = null
): LayoutInflater {
    val themeContext = ThemeContextBuilder(context, themeAttr, defTheme, primaryThemeResolver).build()
    // Returns a new inflater bound to the themed context, so the receiver inflater keeps its own
    // context.
    return cloneInContext(themeContext)
}

/*
* Находит объект, который позволяет получить доступ к [OnBackPressedDispatcher], чтобы управлять обработкой событий
* кнопки "Назад" для фрагмента.
* */
internal fun Fragment.findBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner =
    (findParentFragment(DialogFragment::class.java)?.dialog as? OnBackPressedDispatcherOwner) ?: requireActivity()
