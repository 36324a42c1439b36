package ru.gardetra.sbis.entrypoint_guard.activity

import android.app.Activity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.KeyEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.MotionEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController

/** Контроллер событий клавиатуры активити точки входа, `null` для прочих активити. */
fun findKeyEventController(activity: Activity): KeyEventController? =
    (activity as? FlexibleEntryPointActivity<*>)?.keyEventController

/** Контроллер событий окна активити точки входа, `null` для прочих активити. */
fun findWindowEventController(activity: Activity): WindowEventController? =
    (activity as? FlexibleEntryPointActivity<*>)?.windowEventController

/** Контроллер событий касания активити точки входа, `null` для прочих активити. */
fun Activity.findMotionEventController(): MotionEventController? =
    (this as? FlexibleEntryPointActivity<*>)?.motionEventController
