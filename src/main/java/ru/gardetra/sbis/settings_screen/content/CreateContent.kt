package ru.gardetra.sbis.settings_screen.content

import android.content.Context
import java.io.Serializable

/**
 * Функция конструирования содержимого экрана настроек. Передаётся в аргументах фрагмента.
 */
interface CreateContent : (Context) -> ContentHolder, Serializable
