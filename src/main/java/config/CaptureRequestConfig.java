package config;

/**
 * One capture request's settings.
 */
public class CaptureRequestConfig {
}
