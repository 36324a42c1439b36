package ru.ralvitor.spi;

import java.io.IOException;
import java.util.List;

/**
 * The device's SPI system service (service name "spi", permission android.permission.USE_SPI).
 * The firmware provides it; the application has no implementation of its own.
 */
public interface SpiManager {
    /**
     * @return names of the SPI devices that hold a Ralvitor
     */
    List<String> getRalvitorDevices();

    /**
     * @param name a name from {@link #getRalvitorDevices()}
     */
    SpiDevice openSpiDevice(String name) throws IOException;
}
