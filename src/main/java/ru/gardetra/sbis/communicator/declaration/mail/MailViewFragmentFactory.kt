package ru.gardetra.sbis.communicator.declaration.mail

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс фабрики для создания фрагментов просмотра письма.
 */
interface MailViewFragmentFactory : Feature {

    /**
     * Создает фрагмент для просмотра письма
     *
     * @param openParams параметры открытия письма
     */
    fun createMailViewFragment(openParams: MailViewOpenParams): Fragment
}
