package ru.gardetra.sbis.design.design_menu.api

import android.os.Parcelable

/**
 * Элемент меню: пункт, разделитель, вложенное меню или пользовательское представление.
 */
interface MenuItem : Parcelable
