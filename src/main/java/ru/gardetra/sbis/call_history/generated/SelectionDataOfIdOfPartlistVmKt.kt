package ru.gardetra.sbis.call_history.generated

typealias SelectionDataOfIdOfPartlistVm = ru.gardetra.sbis.call_history.generated.SelectionDataOfIdOfPartlistVm
