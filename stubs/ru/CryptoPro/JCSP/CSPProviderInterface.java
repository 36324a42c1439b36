package ru.CryptoPro.JCSP;

/**
 * Stand-in for CryptoPro JCSP's provider info (see {@link CSPConfigBase}): only the members the app
 * reads. The stand-in never hands one out.
 */
public interface CSPProviderInterface {

    /** The provider's licence. */
    LicenseInterface getLicense();

    /** The provider's configuration, {@code null} when it is not set up. */
    Object getConfig();
}
