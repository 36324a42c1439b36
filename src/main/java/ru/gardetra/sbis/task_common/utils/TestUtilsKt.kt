/*
 * Adds a fragment with no container and no tag to the activity's support FragmentManager; commit()
 * throws if the state is already saved.
 */
@file:JvmName("TestUtilsKt")

package ru.gardetra.sbis.task_common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Запустить фрагмент в FragmentManager
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
fun startFragment(activity: FragmentActivity, fragment: Fragment) {
    activity.supportFragmentManager.beginTransaction()
        .add(fragment, null)
        .commit()
}
