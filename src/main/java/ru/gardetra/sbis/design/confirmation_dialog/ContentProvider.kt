package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Интерфейс для получения контента диалога подтверждений.
 */
interface ContentProvider : Parcelable {

    /**
     * Получение контента для использования в контейнере
     * @param context контекст для создания view
     * @param container контейнер, в котором будет показан контент
     */
    fun getContent(context: Context, container: SbisContainerImpl): View
}
