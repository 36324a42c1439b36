/*
 * Starts a passage flow and is the ViewModel through which its events travel. `start` picks an
 * executor provider according to the kind of document ids in the config. It then asks the
 * FragmentManager to show the passage fragment under a fixed tag, handing over a lambda that
 * builds the fragment's Creator. The Creator carries the config converted to
 * `PassageConfigInternal` and a `SinglePassageResultConsumerProvider` built from the same config.
 * Sending and providing events are delegated to the `EdoPassagePlugin` object, so every instance
 * of the component shares that one event source.
 */
package ru.gardetra.sbis.edo.passage.component

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import java.util.EnumSet

import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.base.showPassageFragment
import ru.gardetra.sbis.edo.passage.domain.AttachmentDataSourceFactory
import ru.gardetra.sbis.edo.passage.domain.AttachmentFactory
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutorProvider
import ru.gardetra.sbis.edo.passage.domain.SinglePassageStrExecutorProvider
import ru.gardetra.sbis.edo.passage.domain.StaticIPassageFactory
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageFragment
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEventsProvider
import ru.gardetra.sbis.edo_decl.passage.applied.PassageAppliedBlockCreator
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentStrIds

/**
 * Passed to `showPassageFragment` on every start, so each passage fragment opened through this
 * component is shown under the same FragmentManager tag.
 */
private const val PASSAGE_FRAGMENT_TAG = "UiSelectAndExecute.passage_fragment_tag"

/**
 * Реализация api [PassageComponent].
 *
 * Отправка и получение событий делегируются одному экземпляру [EdoPassagePlugin].
 */
internal class PassageComponentImpl : ViewModel(),
    PassageComponent,
    PassageEventEmitter by EdoPassagePlugin,
    PassageEventsProvider by EdoPassagePlugin {

    /**
     * Предоставляет [PassageFragment.Creator], который позволяет создать [PassageFragment]
     * с нужными параметрами.
     */
    private fun createPassageFragmentCreator(
        passageConfig: PassageConfig,
        executorProvider: PassageExecutorProvider,
        appliedBlockCreator: PassageAppliedBlockCreator?
    ): PassageFragment.Creator {
        // `EnumSet.copyOf` gives the internal config its own set, so later changes to the caller's
        // set do not reach the fragment; for a collection that is empty and not itself an EnumSet,
        // `copyOf` throws IllegalArgumentException.
        return PassageFragment.Creator(
            config = PassageConfigInternal(
                docType = passageConfig.ids.type,
                executorProvider = executorProvider,
                dataProvider = passageConfig.dataProvider,
                attachmentAllowedActions = EnumSet.copyOf(passageConfig.attachmentAllowedActions),
                executionData = passageConfig.executionData,
                autoSelectablePassage = passageConfig.autoSelectablePassage
            ),
            resultConsumerProvider = SinglePassageResultConsumerProvider(passageConfig),
            appliedBlockCreator = appliedBlockCreator
        )
    }

    /**
     * Builds the executor provider first and captures it in the creator lambda, so the provider
     * already exists before the fragment is shown.
     */
    override fun start(
        fragmentManager: FragmentManager,
        config: PassageConfig,
        appliedBlockCreator: PassageAppliedBlockCreator?
    ) {
        // One factory instance serves whichever executor provider the `when` below builds.
        val cryptoApiFactory = CryptographyApiFactory()
        val ids = config.ids
        // The `when` has no else branch, so the compiler guarantees that ids are one of these two
        // kinds. Numeric ids get the full provider, falling back to `StaticIPassageFactory` when
        // the config has no `iPassageFactory`. String ids get only the crypto factory and ids, so
        // that branch ignores `iPassageFactory`, `additionalFieldsAreaId` and
        // `showSigningFinishedMessage`.
        val executorProvider: PassageExecutorProvider = when (ids) {
            is PassageDocumentIds -> SinglePassageExecutorProvider(
                iPassageFactory = config.iPassageFactory ?: StaticIPassageFactory(ids),
                attachmentDataSourceFactory = AttachmentDataSourceFactory(),
                attachmentControllerFactory = AttachmentFactory(),
                cryptographyApiFactory = cryptoApiFactory,
                ids = ids,
                additionalFieldsAreaId = config.additionalFieldsAreaId,
                showSigningFinishedMessage = config.showSigningFinishedMessage
            )

            is PassageDocumentStrIds -> SinglePassageStrExecutorProvider(cryptoApiFactory, ids)
        }
        // The Creator is built lazily, only when `showPassageFragment` calls this lambda.
        fragmentManager.showPassageFragment(
            createFragmentCreator = {
                createPassageFragmentCreator(
                    passageConfig = config,
                    executorProvider = executorProvider,
                    appliedBlockCreator = appliedBlockCreator
                )
            },
            tag = PASSAGE_FRAGMENT_TAG
        )
    }
}
