package ru.CryptoPro.JCSP;

/**
 * Stand-in for CryptoPro JCSP's licence info (see {@link CSPConfigBase}): only the members the app
 * reads.
 */
public interface LicenseInterface {

    String getSerialNumber();

    /** Checks the licence and saves it. */
    void checkAndSave();

    /** 0 valid, 1 absent, 2 expired. */
    int getExistingLicenseStatus();

    int getLicenseType();

    int getExpiredThroughDays();
}
