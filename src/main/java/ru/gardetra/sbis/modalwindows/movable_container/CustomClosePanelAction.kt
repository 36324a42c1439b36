package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Кастомный закрывающий экшен.
 */
@Parcelize
class CustomClosePanelAction(
        /**
         * Выполняемое действие.
         */
        val action: () -> Unit
) : Parcelable
