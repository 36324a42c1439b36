package ru.gardetra.sbis.meetings_common.ui

import android.content.Intent

/**
 * Показывает Intent на дополнительном элементе экрана
 */
interface SubContentProvider {

    /**
     * Показывет на экране Intent
     */
    fun showSubContentByIntent(intent: Intent)

    /**
     * Убирает показ Intent на экране
     */
    fun removeSubContent(): Boolean
}
