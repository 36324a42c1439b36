package ru.gardetra.sbis.videocall.virtual_background.data

import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalog
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycle
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolver
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonal
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsSelection
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhoto

/**
 * Репозиторий работы с фоном видео для VideoCall.
 */
interface BackgroundsRepository :
    BackgroundsLifecycle,
    BackgroundsCatalog,
    BackgroundsSelection,
    BackgroundsPersonal,
    BackgroundsPathResolver,
    BackgroundsUserPhoto
