package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.CommandRunnerHandler

/**
 * Исполнитель команд над фрагментом, активный между его onResume и onPause.
 */
class FragmentCommandRunner<F : Fragment>(fragment: F) : CommandRunnerHandler<F>(fragment)
