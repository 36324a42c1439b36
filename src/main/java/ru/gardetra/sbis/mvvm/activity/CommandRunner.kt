package ru.gardetra.sbis.mvvm.activity

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Исполнитель команд над активностью.
 */
open class CommandRunner : BaseCommandRunner<AppCompatActivity>()
