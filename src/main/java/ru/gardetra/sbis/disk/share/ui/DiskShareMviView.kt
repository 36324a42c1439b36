package ru.gardetra.sbis.disk.share.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * MVI интерфейс DiskShare.
 * Использует sealed модель для поочерёдной отрисовки view в зависимости от состояния модели.
 *
 * @see DiskShareMviViewImpl
 */
interface DiskShareMviView : MviView<DiskShareMviView.Model, Unit> {

    /** MVI Factory. */
    interface Factory : (View) -> DiskShareMviView

    /**
     * sealed model.
     */
    sealed interface Model {

        /** Выбор папки для расшаренных диалогов. */
        data object SelectTarget : Model

        /**
         * Загрузка данных для поиска расшаренных диалогов.
         *
         * @property icon иконка состояния загрузки.
         * @property title заголовок состояния загрузки.
         */
        data class Loading(
            val icon: SabyFontIcon,
            val title: SbisString,
        ) : Model
    }

    /** Реализация MVI интерфейса по умолчанию. Ничего не отрисовывает. */
    open class Empty : BaseMviView<Model, Unit>(), DiskShareMviView
}
