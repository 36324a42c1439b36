package ru.gardetra.sbis.main_screen.widget.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer

/**
 * Делегат предоставляющи функционал подклбчения контроллеров (адднонов)
 * текущего активного контента к lifecycle секции навигации.
 */
internal class ActiveContentControllerLifecycleDelegate(
    private val contentContainer: ContentContainer,
    private val mainScreen: dagger.Lazy<ConfigurableMainScreen>,
) {

    private var record: MenuItemRecord? = null

    private var observer: LifecycleObserver? = null

    /**
     * Подключить контроллер (аддоны), для секции навигации, указанной в [record], к lifecycle окружения.
     *
     * Для этого подписываемся на изменение состояния lifecycle и при присвоении состояния ON_RESUME
     * вызываем [MenuItemRecord.addon]?.resume(), а при присвоении ON_PAUSE - pause().
     */
    fun attachToLifecycle(record: MenuItemRecord) {
        // Same record again is a no-op, so repeated calls for one item never stack a second
        // observer on the lifecycle.
        if (this.record == record) {
            return
        }
        this.record = record

        val lifecycle = mainScreen.get().environment.associatedLifecycle
        // Only one observer is kept: the previous record's observer is removed before the new one
        // is added, so only the current addon gets resume and pause.
        observer?.let(lifecycle::removeObserver)
        object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                resumeAddon()
            }

            override fun onPause(owner: LifecycleOwner) {
                pauseAddon()
            }
        }.also {
            // If the lifecycle is already resumed, adding the observer replays events up to that
            // state, so the new addon gets onResume at once.
            lifecycle.addObserver(it)
            observer = it
        }
    }

    private fun resumeAddon() {
        // Read into a local so the checks and the call all use one record, even if
        // attachToLifecycle swaps it in between.
        val record = record
        if (record?.addon != null) {
            record.addon.resume(record.item, mainScreen.get(), contentContainer)
        }
    }

    private fun pauseAddon() {
        val record = record
        if (record?.addon != null) {
            record.addon.pause(record.item, mainScreen.get(), contentContainer)
        }
    }
}
