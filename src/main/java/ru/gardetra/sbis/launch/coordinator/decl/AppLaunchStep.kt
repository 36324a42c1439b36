package ru.gardetra.sbis.launch.coordinator.decl

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Этап цепочки запуска приложения.
 * <! NO COVERAGE >
 */
interface AppLaunchStep : Feature {

    /** Идентификатор этапа. */
    val id: Id

    /**
     * Нужно ли отображать экран этого этапа пользователю.
     */
    suspend fun isNeedToShow(): Boolean

    /**
     * @return Фрагмент с реализацией экрана, который отображается на данном шаге
     */
    fun <T> getScreen(): T where T : Fragment, T : ScreenConfiguration

    /**
     * Идентификатор этапа запуска.
     *
     * @property value Значение идентификатора.
     */
    @Parcelize
    @JvmInline
    value class Id(val value: String) : Parcelable
}
