package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Контейнер содержимого (шторка, диалог, панель).
 *
 * Действия содержимого контейнер по умолчанию передаёт дальше, своему обработчику.
 */
interface Container : ContentActionHandler {

    override fun onContentAction(actionId: String, data: Bundle?) {
        (this as? Fragment)?.let { ContentActionHandler.getActionHandler(it) }?.onContentAction(actionId, data)
    }

    /**
     * Контейнер, который можно закрыть.
     */
    interface Closeable {

        /** Закрыть контейнер. */
        fun closeContainer()
    }

    /**
     * Контейнер, показывающий содержимое по его готовности.
     */
    interface Showable {

        /** Показать содержимое. */
        fun showContent()
    }

    /**
     * Контейнер с индикатором загрузки.
     */
    interface HasProgress {

        /** Показать индикатор загрузки. */
        fun showProgress()

        /** Скрыть индикатор загрузки. */
        fun hideProgress()
    }
}
