package config;

/**
 * Knows the surface combinations each camera supports.
 */
public interface SurfaceManager {
}
