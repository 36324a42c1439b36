package ru.gardetra.sbis.mvvm.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Исполнитель команд над фрагментом.
 */
open class CommandRunner : BaseCommandRunner<Fragment>()
