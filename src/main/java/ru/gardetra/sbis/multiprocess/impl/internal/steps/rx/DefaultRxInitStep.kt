package ru.gardetra.sbis.multiprocess.impl.internal.steps.rx

import android.app.Application
import com.uber.rxdogtag.RxDogTag
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import timber.log.Timber

/**
 * Шаг [ComplexAppDelegate.InitStep], устанавливающий I/O планировщик для [RxJavaPlugins].
 * Планировщик имеет ThreadPool фиксированного размера.
 * При включенной опции устанавливает RxDogTag и подменяет NPE в rx-цепочках на NPE с информацией
 * о возможных источниках ошибки.
 * Решение о том, включилась ли эта опция, остается на совести вызывающего кода.
 */
public class DefaultRxInitStep(
    private val ioRxThreadPoolSize: Int = IO_RX_THREAD_POOL_SIZE,
    private val detectRxIssuesEnabled: Boolean
) : ComplexAppDelegate.InitStep<Application> {

    /**
     * Created on first use, so no threads exist until Schedulers.io() is first asked for; every
     * later call shares this one fixed pool.
     */
    private val ioScheduler: Scheduler by lazy {
        Schedulers.from(
            Executors.newFixedThreadPool(
                ioRxThreadPoolSize,
                RxThreadFactory(IO_RX_THREAD_PREFIX)
            )
        )
    }

    override fun onCreate(app: Application) {
        // The handler ignores the default scheduler it receives and always returns this step's
        // single instance.
        RxJavaPlugins.setIoSchedulerHandler { ioScheduler }

        if (detectRxIssuesEnabled) {
            RxDogTag.install()
            // A class with no package, such as an array type, counts as foreign and adds nothing
            // to the message.
            setupRxNpeDetection(
                classFilter = { it.`package`?.name?.startsWith("ru.gardetra") ?: false },
                onErrorFound = Timber::e
            )
        }
    }

    companion object {
        private const val IO_RX_THREAD_PREFIX = "SbisRxCachedThreadScheduler"
        /**
         * With a fixed pool, at most this many io tasks run at once; further tasks wait in the
         * executor queue.
         */
        public const val IO_RX_THREAD_POOL_SIZE: Int = 24
    }
}
