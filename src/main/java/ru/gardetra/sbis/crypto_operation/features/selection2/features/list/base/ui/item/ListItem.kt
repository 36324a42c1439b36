package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item
