package ru.gardetra.sbis.communicator.declaration.mail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс провайдера для создания новых писем
 */
interface MailCreationProvider : Feature {

    /**
     * Возвращает фрагмент для создания письма по заданным параметрам
     *
     * @param openParams Параметры открытия фрагмента
     */
    fun createMailCreationFragment(openParams: MailCreationOpenParams): Fragment

    /**
     * Возвращает интент для создания письма
     * @param context Контекст Android
     * @param folderUuid Uuid папки, из которой создаётся письмо
     */
    fun getMailCreationIntent(context: Context, folderUuid: UUID ?= null): Intent
}
