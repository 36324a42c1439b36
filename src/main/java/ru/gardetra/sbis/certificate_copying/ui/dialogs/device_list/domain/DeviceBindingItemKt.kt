package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain
