package ru.gardetra.sbis.videocall.v2.data.background

import android.os.Handler
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

/**
 * Epoch/session boundary for Android lifecycle edges: each [postForSession] arms a session,
 * [reset] invalidates any late `main.post {}` callbacks.
 *
 * Edges are marshalled to the main looper, so a reset does not "undo" callbacks
 * already posted there: for example, Activity.onStop may post Minimized/FGS work,
 * if reset() has already cleared the snapshot, these callbacks must be ignored.
 */
internal class BackgroundCallEpoch(private val mainHandler: Handler) {

  /**
   * This only ever increases, so each armed session gets a distinct non-zero epoch (1, 2, …). It
   * is also the lock for arm and reset.
   */
  private val generationClock = AtomicLong()

  /** Epoch of the current session; 0 = no session. Read outside main.post in [isArmed]. */
  @Volatile
  var generation: Long = 0
    private set

  /** Whether a call session is currently armed (epoch != 0). */
  val isArmed: Boolean
    get() = generation != 0L

  /** Arms the next epoch if not already armed, returning the current epoch. */
  private fun arm(): Long = synchronized(generationClock) {
    // Repeated posts within one session share the same epoch. Example: session 1, then reset to 0,
    // then the next arm gives 2, so callbacks that captured 1 are dropped.
    if (generation == 0L) {
      generation = generationClock.incrementAndGet()
    }
    generation
  }

  /**
   * Dispatches a callback from a lifecycle edge only within its own session epoch.
   * Captured at dispatch, not at run, so reset() before the run makes the callback
   * stale, see class doc.
   */
  fun postForSession(block: () -> Unit) {
    val expected = arm()
    mainHandler.post {
      if (expected != generation) {
        dropStale(expected)
        return@post
      }
      block()
    }
  }

  /**
   * Runs a callback only within the armed epoch: drops it after [reset] or when no session
   * was armed at dispatch.
   */
  fun postIfArmed(block: () -> Unit) {
    // This does not arm. A value of 0 captured here means no session, and the callback is dropped.
    val expected = generation
    mainHandler.post {
      if (expected == 0L || expected != generation) {
        dropStale(expected)
        return@post
      }
      block()
    }
  }

  /** Disarms the epoch so that all late callbacks with an old epoch are ignored. */
  fun reset() {
    synchronized(generationClock) {
      // Only the current epoch is cleared; the clock keeps counting, so an old epoch is never
      // reused.
      generation = 0
    }
  }

  private fun dropStale(expected: Long) {
    Timber.tag(TAG).d("Drop stale background gen=%d current=%d", expected, generation)
  }

  private companion object {
    const val TAG = "Videocall.Background"
  }
}
