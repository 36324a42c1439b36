package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * VM дополнительного поля ввода ip-адреса.
 *
 * @param ip модель поля ввода ip-адреса, содержащая все исходные параметры и текущее значение.
 */
class IpFieldVM(ip: AdditionalItemModel.Field.Masked.Ip) :
    StringFieldVM<AdditionalItemModel.Field.Masked.Ip, IpFieldVM>(ip)
