package common;

/**
 * Marks the classes of static helper methods in this package (Utils, AdHelpers, ChallengeLauncher).
 */
public interface Helper {
}
