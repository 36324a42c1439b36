package ru.gardetra.sbis.base_components.activity.swipeback

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Контроллер смахивания активити, созданный [SwipeBackContainerFactory], или `null`, если активити не смахивается.
 */
fun AppCompatActivity.findSwipeBackController(): SwipeBackController? =
    SwipeBackContainerFactory.controllers[this]

/**
 * Контроллер смахивания активити, в которой находится [fragment].
 */
fun findActivitySwipeBackController(fragment: Fragment): SwipeBackController? =
    (fragment.activity as? AppCompatActivity)?.findSwipeBackController()

/**
 * Контроллер смахивания активити, в которой находится фрагмент.
 */
@JvmName("findActivitySwipeBackControllerOf")
fun <T> T.findActivitySwipeBackController(): SwipeBackController? where T : Fragment, T : ActivitySwipeBackAware =
    findActivitySwipeBackController(this)
