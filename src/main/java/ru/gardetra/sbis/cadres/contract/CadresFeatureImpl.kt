/*
 * Implements the public Cadres contract: it builds the employment record book screen and hands the
 * per-person access check to Command.
 */
package ru.gardetra.sbis.cadres.contract

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.cadres.di.CadresScope
import ru.gardetra.sbis.cadres.recordbook.domain.Command
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature

/**
 * Реализация [CadresFeature].
 */
@CadresScope
@ExcludeFromCoverageGenerated
class CadresFeatureImpl @Inject internal constructor(
    val context: Context
) : CadresFeature {
    override fun createEmploymentRecordbookFragment(
        personUUID: UUID,
        userName: String?,
        userImageURL: String?,
        needShowInternalToolbar: Boolean,
        needAddDefaultTopPadding: Boolean
    ): Fragment {
        // Arguments follow the factory's own order, with the toolbar flag placed ahead of the user
        // name and the image URL.
        return EmploymentRecordBookFragment.createFragment(
            personUUID,
            needShowInternalToolbar,
            userName,
            userImageURL,
            needAddDefaultTopPadding
        )
    }

    override fun hasAccessToEmploymentRecordbook(uuid: UUID): Flow<Boolean> {
        // Returns the Flow from Command unchanged, so collectors receive whatever access values it
        // emits for this UUID.
        return Command.createAccessObservable(uuid)
    }
}
