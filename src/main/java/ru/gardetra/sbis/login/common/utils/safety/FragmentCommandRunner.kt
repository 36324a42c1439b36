package ru.gardetra.sbis.login.common.utils.safety

import ru.gardetra.sbis.mvvm.CommandRunnerHandler

/**
 * Исполнитель команд над фрагментом, активный между его onResume и onPause.
 */
typealias FragmentCommandRunner<F> = CommandRunnerHandler<F>
