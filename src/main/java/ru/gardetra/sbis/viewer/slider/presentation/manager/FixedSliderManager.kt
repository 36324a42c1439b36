/*
 * Drives the slider over a list of viewer arguments fixed when the manager is built. The init
 * block copies the source list into the shared argsList and picks the starting active viewer. When
 * the thumbnail list is visible, it builds thumbnail items on an IO thread and installs them on
 * the main thread. release cancels that pending work.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Реализация [SliderManager] для работы с вьюерами из фиксированного списка.
 *
 * @param viewersFacades    список фасадов вьюеров.
 * @param thumbnailListArgs аргументы для списка миниатюр.
 * @param configFactory     фабрика, создающая конфигурацию для списка миниатюр.
 * @param source            источник аргументов для вьюеров.
 * @param stubThumbnailParamsFactory фабрика, создающая параметры загрузки миниатюры для заглушек.
 */
internal class FixedSliderManager(
    viewersFacades: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    configFactory: ThumbnailListConfigFactory,
    source: ViewerArgsSource.Fixed
) : SliderManager(
    viewersFacades,
    stubThumbnailParamsFactory,
    thumbnailListArgs,
    configFactory
) {

    /**
     * @see SliderManager.activeViewer
     */
    override var activeViewer: ActiveViewer = UNDEFINED_VIEWER

    /**
     * Holds the one thumbnail preparation in flight so that release can cancel it.
     */
    private val prepareThumbnailsDisposable: SerialDisposable = SerialDisposable()

    init {
        argsList.update(source.argsList)
        // The guard is needed because coerceIn(0, -1) on an empty list would throw; with no
        // arguments the viewer stays UNDEFINED_VIEWER.
        if (source.argsList.isNotEmpty()) {
            // Clamps an out-of-range selection: with 3 arguments, a selected position of 7 becomes
            // 2 and -1 becomes 0.
            val position = source.selectedViewerPosition.coerceIn(0, argsList.lastIndex)
            activeViewer = ActiveViewer(argsList.arguments(), position)
        }
        if (thumbnailListArgs.visible) initThumbnailList()
    }

    private fun initThumbnailList() {
        prepareThumbnailsDisposable.set(
            Single.fromCallable {
                // Runs on Schedulers.io, so contract lookup and thumbnail parameter creation stay
                // off the main thread.
                argsList.arguments().map { args -> createThumbnailListItem(args) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { thumbnailList ->
                    mutableThumbnailList.clear()
                    mutableThumbnailList.addAll(thumbnailList)
                    // With UNDEFINED_VIEWER at position -1, getOrNull finds nothing and only an
                    // error is logged.
                    setThumbnailListCentralItem(activeViewer.position)
                    // this.thumbnailList is the manager's property, not the lambda parameter; the
                    // list is shown only when it has more than one thumbnail.
                    if (this.thumbnailList.size > 1) changesListener?.showThumbnailList(this.thumbnailList, null)
                }
        )
    }

    /**
     * @see SliderManager.release
     */
    override fun release() {
        // Cancels a preparation that has not finished, so its callback no longer fills the list or
        // notifies the listener.
        prepareThumbnailsDisposable.dispose()
    }

}
