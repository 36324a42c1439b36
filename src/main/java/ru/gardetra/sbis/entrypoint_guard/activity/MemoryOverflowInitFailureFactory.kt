package ru.gardetra.sbis.entrypoint_guard.activity

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.screen.ErrorFragment
import ru.gardetra.sbis.entrypoint_guard.activity.screen.MemoryOverflowFragment

/**
 * Returns [MemoryOverflowFragment] when [overflowErrorMatcher] returns `true` for the throwable.
 * In other cases, [fallbackFactory] (the error screen by default) will be used to return the [Fragment].
 */
public class MemoryOverflowInitFailureFactory(
    private val overflowErrorMatcher: (Throwable) -> Boolean,
    private val fallbackFactory: ActivityAssistant.InitFailureFactory =
        ActivityAssistant.InitFailureFactory { error, _ -> ErrorFragment.newInstance(error) }
) : ActivityAssistant.InitFailureFactory {

    /**
     * The matcher sees only the throwable; the error text reaches only the fallback factory.
     */
    override fun createFragment(error: String, throwable: Throwable): Fragment {
        // If the matcher throws, the exception propagates and the fallback is not tried.
        return if (overflowErrorMatcher(throwable)) {
            MemoryOverflowFragment.newInstance()
        } else {
            fallbackFactory.createFragment(error, throwable)
        }
    }
}
