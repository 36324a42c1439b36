/*
 * Converts delegation info between the generated controller type and the domain Delegation,
 * copying the face id and the name in each direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.faces.Delegation
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DelegateInfo

/**
 * Маппер информации о делегировании
 * [DelegateInfo] <-> [Delegation].
 */
class DelegationMapper : BaseMapper<DelegateInfo, Delegation>() {

    class ToController : BaseMapper<Delegation, DelegateInfo>() {
        override fun map(from: Delegation): DelegateInfo =
                DelegateInfo(from.faceUuid, from.name)
    }

    /**
     * The last two Delegation fields are always null here, so a domain-to-controller-to-domain
     * round trip loses them.
     */
    override fun map(from: DelegateInfo): Delegation =
            Delegation(from.face, from.name, null, null)
}
