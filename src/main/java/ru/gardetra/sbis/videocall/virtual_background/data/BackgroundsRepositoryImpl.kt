/*
 * Builds the repository by handing each interface's members to the matching constructor argument
 * through Kotlin class delegation, with no logic of its own. Its behaviour and any shared state
 * come entirely from the delegates it is given.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalog
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycle
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolver
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonal
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsSelection
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhoto

/**
 * Delegates are fixed at construction, so changing one needs a new instance; a member declared in
 * two interfaces would need an explicit override here.
 */
internal class BackgroundsRepositoryImpl(
    lifecycle: BackgroundsLifecycle,
    catalog: BackgroundsCatalog,
    selection: BackgroundsSelection,
    personal: BackgroundsPersonal,
    pathResolver: BackgroundsPathResolver,
    userPhoto: BackgroundsUserPhoto
) : BackgroundsRepository,
    BackgroundsLifecycle by lifecycle,
    BackgroundsCatalog by catalog,
    BackgroundsSelection by selection,
    BackgroundsPersonal by personal,
    BackgroundsPathResolver by pathResolver,
    BackgroundsUserPhoto by userPhoto
