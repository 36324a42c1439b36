package ru.gardetra.sbis.disk.diskmain.ui.description

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление описания текущей папки в каталоге диска.
 *
 * Компонент отображает только описание и не отвечает на события.
 */
internal interface DiskDescriptionView : MviView<DiskDescriptionViewModel, Unit> {

    /**
     * Фабрика для получения [DiskDescriptionView].
     */
    fun interface Factory : (View) -> DiskDescriptionView
}
