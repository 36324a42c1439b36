package ru.gardetra.sbis.notification_settings.ui.main_screen.section

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Отдаёт стор секции фрагмента под ключом [kClass]; создаёт его [factory] при первом обращении.
 */
internal fun <T : Store<*, *, *>> Fragment.provideSectionStore(kClass: KClass<out T>, factory: () -> T): T =
    provideStore(kClass) { factory() }
