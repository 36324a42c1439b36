package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain
