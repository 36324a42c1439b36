/*
 * Exposes the native backdrops controller as coroutine flows and suspend calls, passing entities
 * through the mapper in both directions. Each of the two flows wraps one controller event in a
 * callbackFlow. Its subscription is created and enabled when collection starts and disabled when
 * the collector cancels. The list and checked-backdrop calls go straight to the controller on the
 * caller's dispatcher.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.generated.BackdropError
import ru.gardetra.sbis.videocall.generated.BackdropInfo
import ru.gardetra.sbis.videocall.generated.IVideocallBackdropsController
import ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsCallback
import ru.gardetra.sbis.videocall.generated.OnUpdateBackdropsErrorCallback

import timber.log.Timber

/**
 * Источник данных списка виртуальных фонов, предоставляемый IVideocallBackdropsController.
 *
 * @property mapper Маппер сущностей.
 */
internal class JniBackdropsDataSource(private val mapper: BackgroundsMapper = BackgroundsMapper()) : BackdropsDataSource {

    /**
     * Obtained on first use, so constructing this class does not touch the native controller.
     */
    private val controller: IVideocallBackdropsController by lazy {
        IVideocallBackdropsController.instance()
    }

    /** См. [BackdropsDataSource.errors]. */
    override fun errors(): Flow<BackdropError> = callbackFlow {
        val subscription = controller.onUpdateBackdropsError().subscribe(object : OnUpdateBackdropsErrorCallback() {
            override fun onEvent(err: BackdropError) {
                Timber.v("onUpdateBackdropsError onEvent")
                // trySend does not block the native callback; if the channel cannot take the event
                // right now, the event is dropped.
                trySend(err)
            }
        })
        // Events arrive only after enable, and awaitClose keeps the flow open until collection
        // ends, then disables the subscription.
        subscription.enable()
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /** См. [BackdropsDataSource.updates]. */
    override fun updates(): Flow<Unit> = callbackFlow {
        val subscription = controller.onUpdateBackdrops().subscribe(object : OnUpdateBackdropsCallback() {
            override fun onEvent() {
                Timber.v("onUpdateBackdrops onEvent")
                // Only the fact of an update is sent, because the event carries no data.
                trySend(Unit)
            }
        })
        subscription.enable()
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /** См. [BackdropsDataSource.getBackdrops]. */
    override suspend fun getBackdrops(needCloudSync: Boolean): List<VirtualBackground> =
        mapper.invoke(controller.getBackdrops(needCloudSync))

    /** См. [BackdropsDataSource.getCheckedBackdrop]. */
    override suspend fun getCheckedBackdrop(): VirtualBackground? = mapper.invoke(controller.getCheckedBackdrop())

    /** См. [BackdropsDataSource.setCheckedBackdrop]. */
    override suspend fun setCheckedBackdrop(background: VirtualBackground?) {
        // A null background is passed to the controller as null, without calling the mapper.
        controller.setCheckedBackdrop(background?.let { mapper.invoke(it) })
    }
}
