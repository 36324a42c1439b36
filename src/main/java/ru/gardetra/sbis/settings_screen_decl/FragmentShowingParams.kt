package ru.gardetra.sbis.settings_screen_decl

/**
 * Params for showing [Fragment].
 *
 * @SelfDocumented
 *
 * @property swipeable need enable swipes?
 */
class FragmentShowingParams(
    val swipeable: Boolean = true
)
