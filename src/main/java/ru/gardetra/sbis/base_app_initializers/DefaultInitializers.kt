package ru.gardetra.sbis.base_app_initializers

import android.app.Application
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.base_app_initializers.initializers.AsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.BlockingInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentAsyncInitializer
import ru.gardetra.sbis.base_app_initializers.initializers.ConcurrentBlockingInitializer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.v_checker.initializer.VersionCheckerInitializer

/**Концепция стратегии инициализации приложения с параллельной синхронной инициализацией.*/
public fun ConcurrentBlocking(
	delayedControllerInitialization: Boolean = true,
	additionalInitializers: List<AdditionalInitializer> = emptyList()
): AppInitializerFactory<*> = object : AppInitializerFactory<AppInitializer<*>> {
	override fun create(
		application: Application,
		isDelayed: Boolean,
		trace: ((String, () -> Unit) -> Unit) -> Unit,
		onReady: () -> Unit,
		doInit: () -> Unit,
		doAfterInit: suspend () -> Unit
	): AppInitializer<*> {
		// One tracer per create call, shared by the trace hook and the initializer so both report
		// through the same instance.
		val impl = EnhancedTracerImpl()
		// Передаёт трассировку этапов инициализации в общий трассировщик
		val mainInitializer = { trace(impl::trace) }
		val initializer =
			ConcurrentBlockingInitializer(
				delayedControllerInitialization,
				mainInitializer,
				onReady,
				doInit,
				doAfterInit,
				additionalInitializers,
				impl
			)
		// invokeAsync must match the wrapped strategy: false for both blocking strategies, true for
		// both async ones.
		return VersionCheckerInitializer(
			application,
			initializer,
			invokeAsync = false
		)
	}
}

/**Концепция стратегии инициализации приложения с параллельной асинхронной инициализацией.*/
public fun ConcurrentAsync(
	delayedControllerInitialization: Boolean = true,
	additionalInitializers: List<AdditionalInitializer> = emptyList()
): AppInitializerFactory<*> = object : AppInitializerFactory<AppInitializer<*>> {
	override fun create(
		application: Application,
		isDelayed: Boolean,
		trace: ((String, () -> Unit) -> Unit) -> Unit,
		onReady: () -> Unit,
		doInit: () -> Unit,
		doAfterInit: suspend () -> Unit
	): AppInitializer<*> {
		val impl = EnhancedTracerImpl()
		// Передаёт трассировку этапов инициализации в общий трассировщик
		val mainInitializer = { trace(impl::trace) }
		// Unlike the sequential variants, doInit and doAfterInit are passed separately here; a
		// delayed init shows no progress.
		val initializer =
			ConcurrentAsyncInitializer(
				delayedControllerInitialization,
				mainInitializer,
				onReady,
				doInit,
				doAfterInit,
				additionalInitializers,
				withUiStatus = !isDelayed,
				tracer = impl
			)
		return VersionCheckerInitializer(
			application,
			initializer,
			invokeAsync = true
		)
	}
}

/**Концепция стратегии инициализации приложения с последовательной синхронной инициализацией.*/
public fun SequenceBlocking(
	delayedControllerInitialization: Boolean = true,
	additionalInitializers: List<AdditionalInitializer> = emptyList()
): AppInitializerFactory<*> = object : AppInitializerFactory<AppInitializer<*>> {
	override fun create(
		application: Application,
		isDelayed: Boolean,
		trace: ((String, () -> Unit) -> Unit) -> Unit,
		onReady: () -> Unit,
		doInit: () -> Unit,
		doAfterInit: suspend () -> Unit
	): AppInitializer<*> {
		val impl = EnhancedTracerImpl()
		// doInit and doAfterInit are fused into one suspend block, so doAfterInit starts only
		// after doInit returns and is skipped if doInit throws.
		return VersionCheckerInitializer(
			application,
			BlockingInitializer(
				delayedControllerInitialization,
				{ trace(impl::trace) },
				onReady,
				suspend { doInit(); doAfterInit() },
				additionalInitializers,
				impl
			),
			invokeAsync = false
		)
	}
}

/**Концепция стратегии инициализации приложения с последовательной асинхронной инициализацией.*/
public fun SequenceAsync(
	delayedControllerInitialization: Boolean = true,
	additionalInitializers: List<AdditionalInitializer> = emptyList()
): AppInitializerFactory<*> = object : AppInitializerFactory<AppInitializer<*>> {
	override fun create(
		application: Application,
		isDelayed: Boolean,
		trace: ((String, () -> Unit) -> Unit) -> Unit,
		onReady: () -> Unit,
		doInit: () -> Unit,
		doAfterInit: suspend () -> Unit
	): AppInitializer<*> {
		val impl = EnhancedTracerImpl()
		// Same fused doInit then doAfterInit order as SequenceBlocking; only the wrapper type,
		// isDelayed and invokeAsync differ.
		return VersionCheckerInitializer(
			application,
			AsyncInitializer(
				delayedControllerInitialization,
				{ trace(impl::trace) },
				onReady,
				suspend { doInit(); doAfterInit() },
				isDelayed = isDelayed,
				additionalInitializers = additionalInitializers,
				trackerEnhanced = impl
			),
			invokeAsync = true
		)
	}
}
