/*
 * When onCompleted is called, it opens the counter link intent held by the keeper, if there is
 * one.
 */
package ru.gardetra.sbis.design.hello_screen

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenCounterLinkIntentKeeper
import ru.gardetra.sbis.launch.coordinator.decl.OnCoordinatorCompletedListener

/**
 * Слушатель для координатора
 *
 * @param linkIntentKeeper хранилище intent открытия ссылки из счетчика
 */
internal class HelloScreenCoordinatorCompletedListener(private val linkIntentKeeper: HelloScreenCounterLinkIntentKeeper) :
    OnCoordinatorCompletedListener {

    override fun onCompleted(ctx: Context) {
        // Nothing is started when consume() returns null.
        linkIntentKeeper.consume ()?.let { ctx.startActivity(it) }
    }
}
