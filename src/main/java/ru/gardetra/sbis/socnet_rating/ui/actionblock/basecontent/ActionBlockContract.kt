package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockVM
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.OnEstimationToggleListener

/**
 * Интерфейс MVP для блока действий с приложением рейтинга.
 */
interface ActionBlockContract {

    /**
     * Общий интерфейс для View блока действий с приложением рейтинга.
     */
    interface View : BaseCardView<ActionBlockVM, SimpleInformationView.Content> {

        /**
         Метод, отображающий ошибку загрузки контента.
         * @param errorDescription текст ошибки
         * @param clickable признак кликабельности лейаута с уведомлением об ошибке
         */
        fun showLoadingError(errorDescription: String, clickable: Boolean)

        /** Закрыть экран */
        fun finish()
    }

    /**
     * Интерфейс презентера, определяющий методы для вызова из View.
     */
    interface Presenter: BasePresenter<View>, OnEstimationToggleListener
}
