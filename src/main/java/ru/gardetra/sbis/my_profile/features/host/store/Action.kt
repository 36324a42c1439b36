/*
 * Actions run against ProfileHostExecutor in two steps: dispatch sends state messages and publish
 * emits labels.
 */
package ru.gardetra.sbis.my_profile.features.host.store

internal sealed interface Action {

    /**
     * Both steps do nothing by default, so each action overrides only the step it needs.
     */
    fun dispatch(executor: ProfileHostExecutor) {}

    fun publish(executor: ProfileHostExecutor) {}


    object OpenPersonCard : Action {

        override fun dispatch(executor: ProfileHostExecutor) {
            executor.dispatchMessage(Message.UpdateOpenCardId(executor.personUUID))
        }

        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.OpenDetailCard)
        }
    }
}
