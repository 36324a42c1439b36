/*
 * Routes call audio on Android by posting every command, reset and device callback to the main
 * looper, so route state is only changed on that thread. Start opens the audio session, registers
 * device watchers and the proximity monitor under the current generation, then picks a default
 * route from headset presence. setRoute offers each route to the attached connector first, falls
 * back to the applier, then reports the route to the notifier. Reset bumps the generation, so
 * callbacks queued earlier are dropped, and tears down session, watchers and hardware. A forced
 * route remembers the route it replaced, so a later null force can restore it.
 */
package ru.gardetra.sbis.videocall.v2.data.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteConnector
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePolicy
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import timber.log.Timber

/** Android-адаптер выбора аудио-маршрута. */
@PerApp
internal class AudioRouteAdapter @Inject constructor(
   context: Context,
   private val notifier: AudioRouteNotifier,
) : AudioRoutePort {

   private val appContext: Context = context.applicationContext
   private val mainHandler = Handler(Looper.getMainLooper())

   private val session = AudioSessionController(appContext)
   private val applier = AudioRouteApplier(appContext)
   /**
    * Epoch counter: callbacks that captured an older value are discarded by postIfCurrent, which
    * is how a reset cancels work already queued on the handler.
    */
   private val generation = AtomicLong(0)

   @Volatile
   private var connector: AudioRouteConnector? = null

   @Volatile
   private var started = false
   private var routeBeforeForce: AudioRoute? = null

   // @Volatile - текущий route, может читаться вне main-потока через selectedRoute()
   @Volatile
   internal var currentRoute: AudioRoute? = null
      private set

   private val watchers = AudioDeviceWatchers(
      appContext,
      object : AudioDeviceWatchers.Listener {
         override fun onDeviceConnected(epoch: Long, route: AudioRoute) {
            postIfCurrent(epoch) { setRoute(route) }
         }

         override fun onDeviceDisconnected(epoch: Long, route: AudioRoute) {
            postIfCurrent(epoch) {
               // Only a disconnect of the route in use changes anything; for example, a wired
               // headset unplugged while on SPEAKER leaves SPEAKER in place.
               if (currentRoute != route) return@postIfCurrent
               setRoute(fallbackAfterDisconnect())
            }
         }
      },
   )

   private val proximity = AudioProximityMonitor(appContext)

   /**
    * Returns at once and the command runs later on the main thread, so selectedRoute called right
    * after may still return the previous route.
    */
   override fun handle(command: AudioRouteCommand) {
      mainHandler.post {
         when (command) {
            AudioRouteCommand.Start -> start()
            is AudioRouteCommand.SetRoute -> setRoute(command.route)
            is AudioRouteCommand.Force -> forceRoute(command.route)
         }
      }
   }

   override fun selectedRoute(): AudioRoute? = currentRoute

   override fun availableRoutes(): List<AudioRoute> = applier.availableRoutes()

   override fun reset() {
      mainHandler.post { resetInternal() }
   }

   /**
    * Not posted to the handler; the volatile field makes the new connector visible to setRoute on
    * the main thread.
    */
   override fun attach(connector: AudioRouteConnector) {
      this.connector = connector
   }

   override fun detach() {
      connector = null
   }

   private fun start() {
      // A repeated Start is ignored; starting again is only possible after resetInternal clears
      // the flag.
      if (started) return
      started = true
      val epoch = generation.get()

      session.start()
      watchers.register(epoch)
      proximity.start { near ->
         postIfCurrent(epoch) { notifier.proximityChanged(near) }
      }

      val initialRoute = AudioRoutePolicy.defaultRoute(
         hasBluetooth = applier.hasBluetoothHeadset(),
         hasWired = applier.hasWiredHeadset(),
      )
      Timber.tag(TAG).i("started default route=%s", initialRoute)
      setRoute(initialRoute)
   }

   private fun setRoute(route: AudioRoute) {
      if (!started) {
         Timber.tag(TAG).w("skip setRoute %s, not started", route)
         return
      }
      // Setting the same route is a no-op, so the notifier never receives a duplicate event for
      // it.
      if (currentRoute == route) {
         Timber.tag(TAG).d("skip setRoute, already %s", route)
         return
      }
      // A null connector or a false result both fall through to the applier, which drives
      // AudioManager directly.
      if (connector?.trySetRoute(route) == true) {
         Timber.tag(TAG).i("telecom route %s", route)
      } else {
         applier.apply(route)
      }
      currentRoute = route
      notifier.outputChanged(route)
   }

   private fun forceRoute(route: AudioRoute?) {
      if (!started) {
         Timber.tag(TAG).w("skip force %s, not started", route)
         return
      }
      // A connected headset cancels the force and also drops the saved route, so a following null
      // force has nothing to restore.
      if (applier.hasBluetoothHeadset() || applier.hasWiredHeadset()) {
         routeBeforeForce = null
         Timber.tag(TAG).i("skip force %s, headset connected", route)
         return
      }

      if (route == null) {
         val previous = routeBeforeForce
         routeBeforeForce = null
         if (previous == null) {
            Timber.tag(TAG).d("skip clear force, nothing saved")
            return
         }
         Timber.tag(TAG).i("clear force, restore %s", previous)
         setRoute(previous)
         return
      }

      // Only the first force saves the route: current EARPIECE, force SPEAKER, force EARPIECE,
      // then null restores EARPIECE.
      if (routeBeforeForce == null) routeBeforeForce = currentRoute
      Timber.tag(TAG).i("force route %s", route)
      setRoute(route)
   }

   private fun fallbackAfterDisconnect(): AudioRoute =
      AudioRoutePolicy.defaultRoute(
         hasBluetooth = applier.hasBluetoothHeadset(),
         hasWired = applier.hasWiredHeadset(),
      )

   private fun postIfCurrent(epoch: Long, block: () -> Unit) {
      mainHandler.post {
         if (epoch != generation.get()) {
            Timber.tag(TAG).d("Drop stale audio callback gen=%d current=%d", epoch, generation.get())
            return@post
         }
         block()
      }
   }

   private fun resetInternal() {
      // The generation increments even when not started, so callbacks already queued are dropped
      // in both branches.
      generation.incrementAndGet()
      if (!started) {
         connector = null
         return
      }
      started = false
      currentRoute = null
      routeBeforeForce = null
      connector = null
      proximity.stop()
      watchers.unregister()
      applier.releaseHardware()
      session.reset()
      Timber.tag(TAG).i("reset")
   }

   private companion object {
      const val TAG = "Videocall.Audio"
   }
}
