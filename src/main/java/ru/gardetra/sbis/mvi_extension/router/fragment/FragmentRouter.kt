package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер, исполняющий команды навигации над [Fragment].
 */
open class FragmentRouter : BaseRouter<Fragment>()
