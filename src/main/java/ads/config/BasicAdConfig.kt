package ads.config

/**
 * The basic ad settings; no caller reads a value of them yet.
 */
class BasicAdConfig
