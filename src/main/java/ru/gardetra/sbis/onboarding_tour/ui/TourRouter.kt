/*
 * Turns tour store labels into actions on the current fragment through FragmentRouter.execute:
 * either a permission request under the fixed request code 1, or the end of the tour. finish casts
 * the target to TourFragment, so the navigator must wrap one.
 */
package ru.gardetra.sbis.onboarding_tour.ui

import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import javax.inject.Inject

/**
 * Роутер экрана тура.
 */
class TourRouter @Inject constructor() : FragmentRouter() {

    /** Запросить системные разрешения [permissions]. */
    fun requestPermissions(permissions: List<String>) {
        execute { it.requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CODE) }
    }

    /** Завершить показ тура. */
    fun finish() {
        execute { (it as TourFragment).finish() }
    }

    private companion object {
        const val PERMISSIONS_REQUEST_CODE = 1
    }
}
