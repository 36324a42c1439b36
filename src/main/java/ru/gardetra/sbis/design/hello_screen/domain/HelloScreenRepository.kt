/*
 * Declares the hello-screen data source: screen content, show duration, show and enable state, the
 * viewed mark and an optional dashboard frame id.
 */
package ru.gardetra.sbis.design.hello_screen.domain

import java.util.UUID
import ru.gardetra.sbis.hello_screen.generated.HelloScreenData
import ru.gardetra.sbis.hello_screen.generated.State

internal interface HelloScreenRepository {

    val state: State

    fun getData(): Result<HelloScreenData>

    fun showDuration(): Long

    fun canShow(): Boolean

    fun screenViewed()

    /**
     * Устанавливает состояние
     *
     * @param isEnable [true] если нужно включить заставку
     */
    fun setEnableState(isEnable: Boolean)

    val frameId: UUID?
}
